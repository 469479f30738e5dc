/*
 * Base binding for an organization list item, holding the card, circular image and name views plus
 * the Organization and the separate image URL that subclass setters store before a rebind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.client.model.certified.Organization;
import com.taltarix.halal.utils.view.CircularImageView;

public abstract class AbstractOrganizationBinding extends ViewDataBinding {
    public final CardView cardView;
    public final CircularImageView circularImage;
    public final TextView nameText;
    /**
     * Organization and imageUrl are separate inputs. In OrganizationItemBinding the organization's
     * own thumbnail path and this URL feed different image views, each tracked by its own dirty
     * bit.
     */
    protected Organization organization;
    protected String imageUrl;
    protected AbstractOrganizationBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, CircularImageView circularImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.circularImage = circularImage;
        this.nameText = nameText;
    }
    public abstract void setOrganization(Organization organization);
    public abstract void setImageUrl(String imageUrl);
}

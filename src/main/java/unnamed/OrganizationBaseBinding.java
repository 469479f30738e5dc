/*
 * Abstract binding base for an organization card. It keeps an Organization model and an image URL
 * as protected state for a subclass's binding pass. It also exposes public, final references to
 * the address and contact HTML text views, the circular logo, the name view, the close image, the
 * card and two inner layouts. A subclass passes the views in once through the constructor and
 * implements the two setters, which decide how each change reaches the views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class OrganizationBaseBinding extends ViewDataBinding {
    /**
     * Set through setImageUrl, independently of the organization model.
     */
    protected String imageUrl;
    protected com.taltarix.halal.client.model.certified.Organization organization;
        public final com.taltarix.halal.utils.view.HtmlTextView addressView;
        public final android.widget.LinearLayout childLayout;
        public final android.widget.ImageView closeView;
        public final com.taltarix.halal.utils.view.HtmlTextView contactView;
        public final android.support.v7.widget.CardView cardView;
        public final android.widget.LinearLayout frameOrgLayout;
        public final com.taltarix.halal.utils.view.CircularImageView logoView;
        public final TextView nameView;
    protected OrganizationBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.taltarix.halal.utils.view.HtmlTextView addressView
        , android.widget.LinearLayout childLayout
        , android.widget.ImageView closeView
        , com.taltarix.halal.utils.view.HtmlTextView contactView
        , android.support.v7.widget.CardView cardView
        , android.widget.LinearLayout frameOrgLayout
        , com.taltarix.halal.utils.view.CircularImageView logoView
        , TextView nameView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addressView = addressView;
        this.childLayout = childLayout;
        this.closeView = closeView;
        this.contactView = contactView;
        this.cardView = cardView;
        this.frameOrgLayout = frameOrgLayout;
        this.logoView = logoView;
        this.nameView = nameView;
    }
    public abstract void setOrganization(com.taltarix.halal.client.model.certified.Organization organization);
    public abstract void setImageUrl(String imageUrl);
}

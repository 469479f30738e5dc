/*
 * Base binding for a country list item, holding the card, circular image and name views plus two
 * inputs that subclass setters store before a rebind: a Country and a separate image URL.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.client.model.certified.Country;
import com.taltarix.halal.utils.view.CircularImageView;

public abstract class AbstractCountryBinding extends ViewDataBinding {
    public final CardView cardView;
    public final CircularImageView circularImage;
    public final TextView nameText;
    /**
     * Country and imageUrl are set independently, and CountryItemBinding gives each its own dirty
     * bit, so changing one need not rebind the views fed by the other.
     */
    protected Country country;
    protected String imageUrl;
    protected AbstractCountryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, CircularImageView circularImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.circularImage = circularImage;
        this.nameText = nameText;
    }
    public abstract void setCountry(Country country);
    public abstract void setImageUrl(String imageUrl);
}

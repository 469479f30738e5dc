/*
 * Binds a Country and a separate image URL to a card list item. The country's description goes to
 * the name text, its thumbnail path to a plain ImageView, and the URL to the circular image. Each
 * setter stores its value, sets its own dirty bit under the lock and requests a rebind, and
 * invalidateAll() sets a third bit meaning everything. executeBindings() takes and clears the
 * bits, then refreshes only the views whose mask matches: 0x5 for the country-driven views and 0x6
 * for the URL-driven image.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.certified.Country;
import com.taltarix.halal.utils.ImageUtils;
import com.taltarix.halal.utils.view.CircularImageView;

public class CountryItemBinding extends AbstractCountryBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the card uses an id, in slot 4. Slots 1 to 3 (thumbnail, circular image and name)
        // come from the layout, with the root at 0.
        viewsWithIds.put(R.id.card_view, 4);
    }

    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinatorLayout;
    private final ImageView thumbnail;

    public CountryItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private CountryItemBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[4]
                , (CircularImageView) bindings[2], (TextView) bindings[3]);
        this.circularImage.setTag(null);
        this.nameText.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                    // Assigning 0x4 clears any pending 0x1 or 0x2, but both masks in
                    // executeBindings() include 0x4, so every view is still refreshed.
                    dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setCountry(Country country) {
        this.country = country;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals after the snapshot, so a pass uses one consistent country
        // and URL.
        com.taltarix.halal.client.model.certified.Country country = this.country;
        java.lang.String thumbnailPath = null;
        java.lang.String imageUrl = this.imageUrl;
        java.lang.String countryCountryDesc = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null Country leaves the description and thumbnail path null, and those nulls
                // are passed to the views.
                if (country != null) {
                    // read country.thumbnailPath
                    thumbnailPath = country.getThumbnailPath();
                    // read country.countryDesc
                    countryCountryDesc = country.getCountryDesc();
                }
        }
        // Example: after only setImageUrl() the snapshot is 0x2, so 0x2 & 0x6 = 0x2 reloads the
        // circular image, while 0x2 & 0x5 = 0 leaves the name and thumbnail untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageUtils.loadImage(this.circularImage, imageUrl);
        }
        // After only setCountry() the snapshot is 0x1, so this block runs and the circular image
        // block above does not.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, countryCountryDesc);
            ImageUtils.loadImage(this.thumbnail, thumbnailPath);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

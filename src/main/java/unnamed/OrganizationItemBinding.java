/*
 * Binds an Organization and a separate image URL to a card list item. The organization's name goes
 * to the text view, its thumbnail path to a plain ImageView, and the URL to the circular image.
 * Each setter stores a value, sets its own bit (0x1 for the organization, 0x2 for the URL) under
 * the lock and requests a rebind, while invalidateAll() sets 0x4. executeBindings() takes and
 * clears the bits. It refreshes the URL image when 0x2 or 0x4 is set, and the name and thumbnail
 * when 0x1 or 0x4 is set.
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
import com.taltarix.halal.client.model.certified.Organization;
import com.taltarix.halal.utils.ImageUtils;
import com.taltarix.halal.utils.view.CircularImageView;

public class OrganizationItemBinding extends AbstractOrganizationBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the card has an id, in slot 4. Thumbnail, circular image and name occupy slots 1 to
        // 3 and the root slot 0.
        viewsWithIds.put(R.id.card_view, 4);
    }

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll() assigns 0x4.
     */
    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinatorLayout;
    private final ImageView thumbnail;

    public OrganizationItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private OrganizationItemBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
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
                    // Assigning 0x4 drops pending 0x1 or 0x2 bits, but 0x4 passes both masks in
                    // executeBindings().
                    dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setOrganization(Organization organization) {
        this.organization = organization;
        synchronized (this) {
            // The OR keeps a pending 0x2 from setImageUrl(), so both changes reach the same pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals are taken after the snapshot, so a setter running during the pass sets a new bit
        // and triggers another pass instead of changing this one.
        com.taltarix.halal.client.model.certified.Organization organization = this.organization;
        java.lang.String thumbnailPath = null;
        java.lang.String imageUrl = this.imageUrl;
        java.lang.String nameName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null Organization leaves the name and thumbnail path null, and those are
                // passed on as null.
                if (organization != null) {
                    // read organization.name
                    nameName = organization.getName();
                    // read organization.thumbnailPath
                    thumbnailPath = organization.getThumbnailPath();
                }
        }
        // Example: setOrganization() alone gives 0x1, so 0x1 & 0x6 = 0 skips the circular image,
        // while 0x1 & 0x5 = 0x1 rewrites the name and thumbnail below.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageUtils.loadImage(this.circularImage, imageUrl);
        }
        // The thumbnail here comes from the organization's own path, not from imageUrl.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, nameName);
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

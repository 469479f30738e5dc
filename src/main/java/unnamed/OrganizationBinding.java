/*
 * Shows one Organization in a layout. Its name, address and contact information go into three text
 * views, and a separate image URL is loaded into both a circular logo and a background image. Each
 * setter stores its value and raises its own dirty bit. executeBindings uses these bits to update
 * only the group of views that depends on what changed. The close image, the card and the inner
 * layouts are only looked up by id.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.R;

public class OrganizationBinding extends OrganizationBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 marks a new image URL, bit 0x2 a new organization and bit 0x4 a full invalidation.
     * The starting value -1 is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.ImageView backgroundView;

    static {
        sViewsWithIds.put(R.id.cv_content, 6);
        sViewsWithIds.put(R.id.child, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.frame_org, 9);
    }

    public OrganizationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots. The root and background are in slots 0 and 1, the other bound views in 2 to
        // 5, and the id-only views in 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrganizationBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltarix.halal.utils.view.HtmlTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.taltarix.halal.utils.view.HtmlTextView) bindings[5]
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.taltarix.halal.utils.view.CircularImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.addressView.setTag(null);
        this.contactView.setTag(null);
        this.logoView.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.backgroundView = (android.widget.ImageView) bindings[1];
        this.backgroundView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOrganization(com.taltarix.halal.client.model.certified.Organization organization) {
        this.organization = organization;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Raises only bit 0x1, so the next pass reloads the images without resetting the text views.
     */
    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * The masks select the work per view group. Example: after only setImageUrl, the flags are
     * 0x1; 0x1 & 0x6 is 0, so the text is skipped, while 0x1 & 0x5 is 1, so both images load.
     * After only setOrganization, 0x2 updates the text alone. The 0x4 set by invalidateAll passes
     * both masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        com.taltarix.halal.client.model.certified.Organization organization = this.organization;
        java.lang.String organizationContactInformation = null;
        java.lang.String organizationAddress = null;
        java.lang.String organizationName = null;

        // A null organization leaves all three strings null, so the text views are cleared.
        if (((dirtyFlags & 0x6L) != 0) && (organization != null)) {
            // read organization.contactInformation
            organizationContactInformation = organization.getContactInformation();
            // read organization.address
            organizationAddress = organization.getAddress();
            // read organization.name
            organizationName = organization.getName();
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.addressView, organizationAddress);
            TextViewBindingAdapter.setText(this.contactView, organizationContactInformation);
            TextViewBindingAdapter.setText(this.nameView, organizationName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same URL is passed unchanged to loadImage for both the logo and the background,
            // null included.
            com.taltarix.halal.utils.ImageUtils.loadImage(this.logoView, imageUrl);
            com.taltarix.halal.utils.ImageUtils.loadImage(this.backgroundView, imageUrl);
        }
    }

    /**
     * No variable id is accepted; the two typed setters are the only way to supply data.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds one About item to a card layout, sending its title to the inherited titleText and its
 * image resource to a RatioImageView. setAbout() or invalidateAll() sets bits in dirtyFlags under
 * the object's lock and requests a rebind. executeBindings() later takes and clears those bits,
 * then pushes the item's values into the views only when a relevant bit is set. Bit 0x1 marks a
 * new About and 0x2 a full rebind, and hasPendingBindings() reports any bit still set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.About;
import com.taltarix.halal.utils.ImageUtils;
import com.taltarix.halal.utils.view.RatioImageView;

public class AboutItemBinding extends AbstractAboutBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the card is located by id, into slot 3. The root, image and title fill slots 0 to 2,
     * which mapBindings takes from the layout itself.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_view, 3);
    }

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll() replaces it with
     * 0x2.
     */
    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinatorLayout;
    private final RatioImageView ratioImage;

    public AboutItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings gets 4 slots: root at 0, image at 1, title at 2 and card at 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private AboutItemBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[3]
                , (TextView) bindings[2]);
        this.titleText.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.ratioImage = (RatioImageView) bindings[1];
        this.ratioImage.setTag(null);
        setRootTag(view);
        // Runs last so the first pass sees every view field already assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                    // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 still
                    // passes the 0x3 mask and the full bind reads the About anyway.
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setAbout(About about) {
        this.about = about;
        synchronized (this) {
            // Set under the lock that executeBindings() snapshots with, so an update during a pass is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, and the binding then works on the
        // local copy, so a setter called mid-pass sets a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String aboutTitle = null;
        java.lang.Integer aboutImage = null;
        // Read once into a local so both views get values from the same item even if setAbout()
        // runs meanwhile.
        com.taltarix.halal.client.model.About about = this.about;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null About, title and image stay null and are passed on to the views as
                // null.
                if (about != null) {
                    // read about.title
                    aboutTitle = about.getTitle();
                    // read about.image
                    aboutImage = about.getImage();
                }
        }
        // Example: after setAbout() on a clean binding the snapshot is 0x1, and 0x1 & 0x3 = 0x1,
        // so both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, aboutTitle);
            ImageUtils.loadImageResource(this.ratioImage, aboutImage);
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

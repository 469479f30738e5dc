/*
 * Binds two Integer inputs into a sliding panel layout: visibilityFlag decides which of two icons
 * is visible, and imageResource is handed with the avatar view to
 * ImageUtils.loadCircularImageResource. setVisibilityFlag sets dirty bit 0x2, setImageResource bit
 * 0x4 and invalidateAll bit 0x8. executeBindings tests mask 0xa before touching the icons and 0xc
 * before the avatar, so each setter redoes only its own views while invalidateAll redoes both. The
 * bits are read and cleared under the instance lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.utils.ImageUtils;
import com.taltarix.halal.utils.view.CircularImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SlidingPanelBindingImpl extends AbstractSlidingPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 11 come from ids; slots 0 to 3 are the root, the second icon, the first icon
        // and the avatar, which the constructor reads by index.
        sViewsWithIds.put(R.id.sliding_layout, 4);
        sViewsWithIds.put(R.id.sign, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.slide, 8);
        sViewsWithIds.put(R.id.panel, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.sign_out, 11);
    }
    // views
    private final CoordinatorLayout coordinatorLayout;

    public SlidingPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SlidingPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes firstIcon and bindings[1] becomes secondIcon, the reverse of their
        // slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (CircularImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[7]
            , (CardView) bindings[5]
            , (CardView) bindings[11]
            , (FrameLayout) bindings[8]
            , (SlidingUpPanelLayout) bindings[4]
            );
        this.avatar.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, which lies in both the 0xa and 0xc masks, so the next pass rewrites the icons
     * and the avatar.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Several calls before a pass collapse into one pass that reads the last value stored.
     */
    @Override
    public void setVisibilityFlag(Integer visibilityFlag) {
        this.visibilityFlag = visibilityFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * A change here leaves the icons alone, because bit 0x4 is outside mask 0xa.
     */
    @Override
    public void setImageResource(Integer imageResource) {
        this.imageResource = imageResource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step; a setter that runs during the pass
        // sets its bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer visibilityFlag = this.visibilityFlag;
        java.lang.Integer imageResource = this.imageResource;
        int safeUnboxVisibilityFlag = 0;
        boolean safeUnboxVisibilityFlagEquals0 = false;
        boolean safeUnboxVisibilityFlagEquals1 = false;
        int firstIconVisibility = 0;
        int secondIconVisibility = 0;

        // safeUnbox maps a null visibilityFlag to 0. For example, 1 gives firstIcon GONE and
        // secondIcon VISIBLE, null or 0 gives the reverse, and 2 or -1 hides both.
        if ((dirtyFlags & 0xaL) != 0) {

            // read ViewDataBinding.safeUnbox(visibilityFlag)
            safeUnboxVisibilityFlag = ViewDataBinding.safeUnbox(visibilityFlag);
            // read ViewDataBinding.safeUnbox(visibilityFlag) == 0
            safeUnboxVisibilityFlagEquals0 = safeUnboxVisibilityFlag == 0;
            // read ViewDataBinding.safeUnbox(visibilityFlag) == 1
            safeUnboxVisibilityFlagEquals1 = safeUnboxVisibilityFlag == 1;
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxVisibilityFlagEquals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxVisibilityFlagEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read ViewDataBinding.safeUnbox(visibilityFlag) == 0 ? View.VISIBLE : View.GONE
            firstIconVisibility = safeUnboxVisibilityFlagEquals0 ? View.VISIBLE : View.GONE;
            // read ViewDataBinding.safeUnbox(visibilityFlag) == 1 ? View.VISIBLE : View.GONE
            secondIconVisibility = safeUnboxVisibilityFlagEquals1 ? View.VISIBLE : View.GONE;
        }

        // Bit 0x4 or 0x8 reloads the avatar; imageResource is passed unchanged, null included, so
        // ImageUtils decides how it is handled.
        if ((dirtyFlags & 0xcL) != 0) {

            ImageUtils.loadCircularImageResource(this.avatar, imageResource);
        }
        // For example, after only setImageResource the bits are 0x4, this test fails, and the
        // icons keep their last visibility.
        if ((dirtyFlags & 0xaL) != 0) {

            this.firstIcon.setVisibility(firstIconVisibility);
            this.secondIcon.setVisibility(secondIconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): visibilityFlag
        flag 2 (0x4L): imageResource
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewDataBinding.safeUnbox(visibilityFlag) == 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): ViewDataBinding.safeUnbox(visibilityFlag) == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewDataBinding.safeUnbox(visibilityFlag) == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ViewDataBinding.safeUnbox(visibilityFlag) == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so both inputs come only through their typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing calls back into this binding.
        return false;
    }
}

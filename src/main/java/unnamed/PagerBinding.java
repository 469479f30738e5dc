/*
 * Looks up the views of a pager screen, namely a BlockViewPager, its IndefinitePagerIndicator and
 * a frame layout, under a coordinator root, and hands them to BasePagerBinding. The layout binds
 * no variables. The dirty flags therefore only track whether a first pass is still pending, and
 * executeBindings writes nothing to the views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.taltarix.halal.R;

public class PagerBinding extends BasePagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The pager and indicator ids take slots 1 and 2. The view with id close takes slot 3 and is
     * cast to FrameLayout. Slot 0 is the coordinator root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1;
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;

    static {
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.pager_indicator, 2);
        sViewsWithIds.put(R.id.close, 3);
    }

    public PagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PagerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.taltarix.halal.ui.pager.BlockViewPager) bindings[1]
            , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[2]
            );
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * Sets only bit 0x2, which keeps hasPendingBindings returning true until the next pass clears
     * it.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
     * Only clears the flags under the lock; afterwards hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

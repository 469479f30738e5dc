/*
 * Connects a disclaimer layout that has no bound variables. mapBindings fills an 8-slot array by
 * view id, seven views go to the base class and the root stays here. invalidateAll marks one
 * pending pass and executeBindings only clears that mark, so the binding never writes to its
 * views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.taltarix.halal.R;
import com.taltarix.halal.ui.pager.BlockViewPager;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.view.LinkTextView;

public class DisclaimerBinding extends DisclaimerBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to one of slots 1 to 7; slot 0 is the root, so the array size passed below is
     * 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.layout_appbar_search, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.disclaimer, 6);
        sViewsWithIds.put(R.id.frame_container, 7);
    }

    private final CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags = -1;

    public DisclaimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DisclaimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (LinkTextView) bindings[6]
                , (FrameLayout) bindings[7]
                , (RelativeLayout) bindings[2]
                , (TabLayout) bindings[4]
                , (CenteredTitleToolbar) bindings[3]
                , (BlockViewPager) bindings[5]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag the library set on the root for lookup; setRootTag then ties this binding
        // to root so it can be retrieved from the view.
        this.coordinatorLayout.setTag(null);
        this.setRootTag(root);
        // Leaves one flag set, so hasPendingBindings reports true until the first pass runs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the layout has none to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever triggers a rebind.
        return false;
    }
}

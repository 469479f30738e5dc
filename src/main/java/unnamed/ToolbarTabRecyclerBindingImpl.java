/*
 * Builds a ToolbarTabRecyclerBinding. mapBindings fills a 7-slot array (the root at slot 0 and six
 * mapped ids at slots 1 to 6), then each slot is cast into the base constructor. With no variables
 * or expressions, executeBindings only clears the dirty flags, setVariable returns false for any
 * id, and onFieldChange never asks for a rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.taltarix.halal.R;

public class ToolbarTabRecyclerBindingImpl extends ToolbarTabRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot given to each id here is the index cast in the private constructor, so both
        // must change together.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.layout_appbar_search, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.frame_container, 6);
    }
    // views
    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ToolbarTabRecyclerBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ToolbarTabRecyclerBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[5]
                , (android.support.design.widget.TabLayout) bindings[4]
                , (com.taltarix.halal.utils.CenteredTitleToolbar) bindings[3]
        );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules a pass, so hasPendingBindings stays true
        // until executeBindings has run once.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass does nothing but reset the flags, which is what makes hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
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

/*
 * Concrete binding for the list layout. A static table gives each view id a slot, mapBindings
 * fills an array using those slots, and the private constructor casts the slots and hands the five
 * views to ListBinding. The layout has no variables or observed fields, so the dirty-flag cycle
 * carries no data: invalidateAll raises one bit and schedules a rebind, executeBindings clears the
 * bits, and hasPendingBindings reports whether that pass is still due.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.taltarix.halal.R;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public class ListBindingImpl extends ListBinding  {

    /**
     * A null table tells mapBindings that this layout includes no sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Slot 0 is kept for the root, so the
     * numbers start at 1 and must stay below the array size of 6 given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.layout_appbar_search, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // bit set of bindings that still have to be applied
    private long dirtyFlags = -1L;
    private final CoordinatorLayout rootLayout;

    public ListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 plus the five id-mapped views. An id mapped to 6 or above
        // would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (TabLayout) bindings[4]
            , (CenteredTitleToolbar) bindings[3]
            );
        // Slot 0 holds the root layout. Its tag is cleared once it has been found, and setRootTag
        // then ties this binding to the root view.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1L start value with the single 0x2 bit, so hasPendingBindings returns true
        // until the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a bit raised while a pass
        // runs is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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

    /**
     * Every variable id is reported as unknown, because the layout declares no variables.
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

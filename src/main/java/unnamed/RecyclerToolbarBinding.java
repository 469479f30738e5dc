/*
 * Binds a layout whose CoordinatorLayout root holds an app bar, a search layout, a centered-title
 * toolbar, tabs and a RecyclerView, handing those five views to the base class. With no variables,
 * the binding cycle only moves the single dirty bit. invalidateAll() sets it and requests a
 * rebind, executeBindings() clears it under the lock, and hasPendingBindings() reports whether it
 * is still set.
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

public class RecyclerToolbarBinding extends AbstractRecyclerToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Five ids fill slots 1 to 5 and the root takes slot 0, so mapBindings is asked for 6
        // slots.
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.layout_appbar_search, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.tab_layout, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
    }

    /**
     * Starts at -1 so the binding reports pending from construction until the first pass.
     */
    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinatorLayout;

    public RecyclerToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewsWithIds));
    }

    private RecyclerToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5, the RecyclerView, is passed third to match the base class's parameter order.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1]
                , (RelativeLayout) bindings[2], (RecyclerView) bindings[5], (TabLayout) bindings[4]
                , (CenteredTitleToolbar) bindings[3]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared after mapping, before setRootTag() marks the view.
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                    // The single flag bit keeps hasPendingBindings() true until executeBindings() runs.
                    dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No bound variables exist, so executeBindings() only resets the flags.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock so it sees the value that invalidateAll() or executeBindings() last
        // wrote.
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

/*
 * Concrete binding for the list search screen that only captures views. With no variables, its
 * dirty word holds just the everything bit, and executeBindings clears that bit without touching
 * any view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public class RecyclerSearchBindingImpl extends RecyclerSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 1 to 6; slot 0, the root, is not located through this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.layout_appbar_search, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.keyword, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    // views
    private final CoordinatorLayout rootLayout;

    // dirty flags: 0x1 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RecyclerSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 7 slots, one past the highest index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Create the bindings. Usually you should be using
     * {@link #RecyclerSearchBindingImpl(DataBindingComponent, View)}.
     *
     * @param root The view tree to bind to.
     */
    private RecyclerSearchBindingImpl(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // Casts the id-mapped views in the base constructor's parameter order, with a local field
        // count of 0.
        super(bindingComponent,
                root, 0,
                (AppBarLayout) bindings[1], (TextView) bindings[5],(RelativeLayout) bindings[2], (RecyclerView) bindings[6],
                (TabLayout) bindings[4], (CenteredTitleToolbar) bindings[3]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared once captured, and setRootTag then associates this binding
        // with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single "everything" bit, which is the only state hasPendingBindings() can report.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared but nothing is read, because no values are bound; the pass only
        // makes hasPendingBindings turn false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this binding has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

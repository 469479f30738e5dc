/*
 * Concrete binding that pairs a CoordinatorLayout root with an AutofitRecyclerView exposed through
 * the AutofitRecyclerViewBinding base; it has no variables and writes nothing to its views. The
 * private constructor takes the array built by mapBindings, casts slot 1 to the recycler and slot
 * 0 to the root, then calls invalidateAll, whose flag executeBindings clears without further work.
 */
package unnamed;

import android.view.View;

import com.taltarix.halal.R;

public class CoordinatorRecyclerViewBinding extends AutofitRecyclerViewBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap =new android.util.SparseIntArray();
        // Slot 1 is for recycler_view; the root coordinator fills slot 0 without an entry here.
        viewIdMap.put(R.id.recycler_view, 1);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout rootCoordinator;
    // variables
    private long dirtyFlags;

    public CoordinatorRecyclerViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private CoordinatorRecyclerViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltarix.halal.utils.view.AutofitRecyclerView) bindings[1]
            );
        // Starts at -1 so every bit reads dirty, though invalidateAll at the end of the
        // constructor resets it to 1.
        this.dirtyFlags = -1L;
        this.rootCoordinator = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock invalidateAll uses, so pending state ends here until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, because this binding has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

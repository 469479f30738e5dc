/*
 * Concrete binding for a RelativeLayout root holding one RecyclerView, with no variables and no
 * view updates. The constructor maps both views, keeps the root privately, tags it and requests an
 * initial rebind through invalidateAll; executeBindings later reads and zeroes the flag, which is
 * all that hasPendingBindings checks.
 */
package unnamed;

import android.view.View;

import com.taltarix.halal.R;

public class RecyclerViewLayoutBinding extends RecyclerViewBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap =new android.util.SparseIntArray();
        viewIdMap.put(R.id.recycler_view, 1);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private long dirtyFlags;

    public RecyclerViewLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are used: 0 for the RelativeLayout root and 1 for recycler_view, as set in
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private RecyclerViewLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // -1 marks every bit dirty, but invalidateAll below replaces it with 1 before the
        // constructor returns.
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Zeroing here ends the pending state that invalidateAll started; the value copied
            // into the local is not used again.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding for a RelativeLayout root holding a restart TextView, exposed through the
 * textView field of TextViewBinding. Construction maps both views, keeps the root privately,
 * clears its tag, ties it to this binding and requests one rebind; there are no variables, so
 * executeBindings only clears the dirty flag and hasPendingBindings reads it.
 */
package unnamed;

import android.view.View;

import com.taltarix.halal.R;

public class RestartButtonBinding extends TextViewBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap =new android.util.SparseIntArray();
        // restart_button goes to slot 1, which the private constructor casts to TextView; slot 0
        // is the root.
        viewIdMap.put(R.id.restart_button, 1);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private long dirtyFlags;

    public RestartButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private RestartButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; 1 stays until executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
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
        // Returning false tells the caller that the variable id is not handled by this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

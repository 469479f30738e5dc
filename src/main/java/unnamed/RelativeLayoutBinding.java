/*
 * Concrete binding for a layout that is only a RelativeLayout root, with no child views, variables
 * or updates to apply. Because viewIdMap is null, mapBindings only fills slot 0 with the root,
 * which is stored privately, has its tag cleared and is linked to this binding before
 * invalidateAll requests the first rebind.
 */
package unnamed;

import android.view.View;

public class RelativeLayoutBinding extends BaseLayoutBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = null;
    // views
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private long dirtyFlags;

    public RelativeLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 1 sizes the mapped array for the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }
    private RelativeLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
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

    /**
     * No variable id is accepted, so every call returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * With a local field count of 0 there are no observed fields, and this always reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

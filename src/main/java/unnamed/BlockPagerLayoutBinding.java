/*
 * Concrete binding for the block pager layout: it finds five views once at construction and keeps
 * four variables that it never writes to any view. The constructor tags the root and calls
 * invalidateAll to mark the binding dirty and ask for a rebind; executeBindings only reads and
 * clears those flags, which hasPendingBindings checks.
 */
package unnamed;

import android.view.View;

import com.taltarix.halal.R;

public class BlockPagerLayoutBinding extends BlockPagerBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Layout ids map to slots in the array that mapBindings returns; slot 0 is kept for the
        // root coordinator, so the four ids take slots 1 to 4.
        viewIdMap =new android.util.SparseIntArray();
        viewIdMap.put(R.id.close, 1);
        viewIdMap.put(R.id.share, 2);
        viewIdMap.put(R.id.map_pager, 3);
        viewIdMap.put(R.id.pager_indicator, 4);
    }
    // variables
    private long dirtyFlags;

    public BlockPagerLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the array for the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private BlockPagerLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.taltarix.halal.ui.pager.BlockViewPager) bindings[3]
            , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[4]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.dirtyFlags = -1L;
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 16 is nonzero, so hasPendingBindings returns true from here until executeBindings
            // resets the flags to 0.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void setOrganization(com.taltarix.halal.client.model.certified.Organization organization) {
        // The setters only store the value: they set no dirty bit and request no rebind.
        this.organization = organization;
    }
    @Override
    public void setTitle(java.lang.String title) {
        this.title = title;
    }
    @Override
    public void setSubtitle(java.lang.String subtitle) {
        this.subtitle = subtitle;
    }
    @Override
    public void setPosition(java.lang.Integer position) {
        this.position = position;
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
        // Every variable id is rejected, so the variables can only be set through the typed
        // setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

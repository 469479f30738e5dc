/*
 * Data-binding class for a search toolbar layout that has no bound variables. It maps the layout's
 * views by id into the fields of ToolbarBaseBinding and keeps a dirty flag that only records
 * whether a rebind is pending. Construction locates eleven views, passes them to the base class,
 * tags the root and invalidates once. executeBindings then clears the flag without touching any
 * view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.taltarix.halal.R;

public class SearchToolbarBinding extends ToolbarBaseBinding  {

    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root AppBarLayout, so the
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_appbar_search, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.share_btn, 5);
        sViewsWithIds.put(R.id.send_btn, 6);
        sViewsWithIds.put(R.id.search_btn, 7);
        sViewsWithIds.put(R.id.close_btn, 8);
        sViewsWithIds.put(R.id.empty_btn, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
    }
    // variables
    private long mDirtyFlags = -1L;
    
    public SearchToolbarBinding(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 11 is the number of binding slots, the root plus the ten ids above. It must grow if an
        // id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The views follow the base constructor's
        // order, which is alphabetical by id rather than by slot: slot 3 (back_btn) comes first
        // after the root, and slot 1 (layout_appbar_search) comes fifth.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout's binding tag on the AppBarLayout once it is mapped. setRootTag then
        // ties the root view to this binding.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * Sets the single dirty bit under the lock, then requests the rebind outside it. With no
     * variables, one bit is enough.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, because the layout has no expressions to apply to its views.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    /**
     * True while a flag is pending, e.g. after invalidateAll sets it to 1 and before executeBindings() clears
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered (the count passed to the base constructor is 0), so no
     * change is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

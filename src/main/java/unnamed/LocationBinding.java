/*
 * Connects a location layout that has no bound variables. mapBindings fills a 9-slot array by view
 * id, eight views are passed to the base class and the CoordinatorLayout root is kept here. The
 * dirty flags only track whether the initial pass has run; executeBindings clears them without
 * writing to any view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.ui.prayer.view.SwitchView;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public class LocationBinding extends LocationBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 8; slot 0 is the root, so 9 slots are requested below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.layout_appbar_search, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.ll_enable_location, 5);
        sViewsWithIds.put(R.id.location, 6);
        sViewsWithIds.put(R.id.tgl_enable_location, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
    }

    private final CoordinatorLayout coordinatorLayout;
    private long mDirtyFlags = -1;

    public LocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 5 goes third and
        // slot 8 fifth. Reordering the base parameters means changing this list too.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[8]
                , (TabLayout) bindings[4]
                , (SwitchView) bindings[7]
                , (CenteredTitleToolbar) bindings[3]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set here; any nonzero value makes hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the whole pass; nothing in this layout is bound to data.
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, since the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

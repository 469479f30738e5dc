/*
 * The public constructor collects 7 slots with mapBindings. The private constructor casts slots 1
 * to 6 into the base fields, keeps slot 0 as the CoordinatorLayout root, and calls invalidateAll.
 * invalidateAll sets bit 0x1, so hasPendingBindings reports true until the requested pass runs.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.taltarix.halal.utils.CenteredTitleToolbar;

/**
 * Only holds views. executeBindings() binds nothing, so a pass just clears dirtyFlags.
 */
public class RecyclerBindingImpl extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Assigns slots 1 to 6 by view id. Slot 0, the root, is found by mapBindings through its
     * binding tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final CoordinatorLayout rootView;

    /**
     * Starts at -1, with all bits set, and is replaced by 0x1 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    static {
        viewIdMap.put(com.taltarix.halal.R.id.app_bar_layout, 1);
        viewIdMap.put(com.taltarix.halal.R.id.layout_appbar_search, 2);
        viewIdMap.put(com.taltarix.halal.R.id.toolbar, 3);
        viewIdMap.put(com.taltarix.halal.R.id.tab_layout, 4);
        viewIdMap.put(com.taltarix.halal.R.id.recycler_view, 5);
        viewIdMap.put(com.taltarix.halal.R.id.frame_container, 6);
    }

    public RecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count: the root plus the six views in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private RecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (CenteredTitleToolbar) bindings[3]
            );
        this.rootView = (CoordinatorLayout) bindings[0];
        // Clears the root's binding tag once the view has been collected.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings zeroes the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is cleared under the same lock invalidateAll sets it under, so hasPendingBindings() never sees a
        // half-written 64-bit value.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there are no observed fields to react to.
        return false;
    }
}

/*
 * Binds the search layout without bound variables. The constructor casts ten slots from
 * mapBindings, passes nine views to SearchBaseBinding, keeps the root coordinator and requests a
 * rebind. mDirtyFlags only signals that a pass is pending. executeBindings clears it under the
 * lock and changes no view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.taltarix.halal.R;
import com.taltarix.halal.ui.pager.BlockViewPager;

public class SearchFragmentBinding extends SearchBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two FrameLayouts are told apart only by slot: 4 goes to searchFrame and 9 to
     * frameLayout, so swapping those entries swaps the fields. Slot 0 has no entry and holds the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.layout_appbar_search, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.frame_search, 4);
        sViewsWithIds.put(R.id.cv_keyword, 5);
        sViewsWithIds.put(R.id.et_keyword, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.frame_container, 9);
    }

    private long mDirtyFlags = -1L;

    private final CoordinatorLayout mCoordinator;

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 covers slots 0 through 9 read by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CardView) bindings[5]
                , (EditText) bindings[6]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[4]
                , (RelativeLayout) bindings[2]
                , (TabLayout) bindings[7]
                , (Toolbar) bindings[3]
                , (BlockViewPager) bindings[8]
        );
        this.mCoordinator = (CoordinatorLayout) bindings[0];
        this.mCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The only bit set here; hasPendingBindings is true until executeBindings clears it.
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
        // Zeroing the flags is all this pass does.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

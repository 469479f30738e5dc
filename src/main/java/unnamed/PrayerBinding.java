/*
 * Looks up the views of a prayer screen under a LinearLayout root and passes them to
 * PrayerBaseBinding. These are an app bar with a search layout, a toolbar and a tab layout, plus a
 * swipe-refresh container and a PrayerListView. No variables are bound, so the dirty flags only
 * record whether the first pass has run, and executeBindings leaves the views untouched.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.taltarix.halal.R;

public class PrayerBinding extends PrayerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids map to slots 1 to 6 in this order: app bar, search layout, toolbar, tab layout,
     * swipe container, list. Slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.layout_appbar_search, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.swipe_container, 5);
        sViewsWithIds.put(R.id.prayerlist, 6);
    }

    public PrayerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PrayerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.taltarix.halal.ui.prayer.view.PrayerListView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (com.taltarix.halal.utils.CenteredTitleToolbar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other six views are reached by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Clears the flags and writes nothing, which is enough for hasPendingBindings to report false
     * in a layout with no variables.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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

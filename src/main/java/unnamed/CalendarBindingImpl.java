/*
 * Builds a CalendarBinding from an inflated layout. The static table maps eleven view ids to slots
 * 1 to 11, mapBindings fills a 12-slot array from the view tree with the root in slot 0, and the
 * private constructor casts each slot to its field type. The layout has no variables or
 * expressions, so executeBindings only consumes the dirty flags and setVariable rejects every id.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.taltarix.halal.R;

public class CalendarBindingImpl extends CalendarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number set here is the index the private constructor reads back. Changing one
        // side without the other makes a cast fail or binds the wrong view.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.layout_appbar_search, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.frame_title, 5);
        sViewsWithIds.put(R.id.frame_back, 6);
        sViewsWithIds.put(R.id.month, 7);
        sViewsWithIds.put(R.id.frame_next, 8);
        sViewsWithIds.put(R.id.calendar_view, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.empty, 11);
    }
    // views
    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CalendarBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 12 is the slot count: the root at 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CalendarBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[1]
                , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.support.v7.widget.RecyclerView) bindings[10]
                , (android.support.design.widget.TabLayout) bindings[4]
                , (com.taltarix.halal.utils.CenteredTitleToolbar) bindings[3]
        );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings clears it; 0x1 is the only bit this binding sets.
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so an invalidateAll that runs afterwards
        // sets a bit this pass has not consumed. Nothing is bound, because the layout has no
        // expressions.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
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

/*
 * Binds the compass screen layout, collecting views by id plus the LinearLayout root and handing
 * them to the abstract parent as typed fields. Construction maps the views, marks the root and
 * calls invalidateAll(), which sets the one dirty bit and requests a rebind. The resulting
 * executeBindings() pass takes the flags under the lock and resets them. setVariable() and
 * onFieldChange() return false.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.utils.CenteredTitleToolbar;

/**
 * Binding with no variables. It only collects views by id, and executeBindings() writes nothing to them.
 */
public class CompassBinding extends AbstractCompassBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Each of the fifteen ids gets its own slot from 1 to 15, and slot 0 is kept for the root,
        // so mapBindings is asked for 16 slots (15 ids + 1).
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.layout_appbar_search, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.tab_layout, 4);
        viewsWithIds.put(R.id.ll_compass_warning, 5);
        viewsWithIds.put(R.id.tv_compass_warning, 6);
        viewsWithIds.put(R.id.ll_grid, 7);
        viewsWithIds.put(R.id.qibla_compass_layout, 8);
        viewsWithIds.put(R.id.compass_image, 9);
        viewsWithIds.put(R.id.qiblat_image, 10);
        viewsWithIds.put(R.id.kaaba, 11);
        viewsWithIds.put(R.id.qiblat_degree_lable, 12);
        viewsWithIds.put(R.id.qiblat_degree, 13);
        viewsWithIds.put(R.id.current_degree_lable, 14);
        viewsWithIds.put(R.id.current_degree, 15);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings() is true from construction until the first pass.
     */
    private long dirtyFlags = -1;

    public CompassBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, includes, viewsWithIds));
    }
    private CompassBinding(android.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, slot 9
        // (R.id.compass_image) becomes compassImage and slot 6 (R.id.tv_compass_warning) is the
        // last argument, compassWarningText.
        super(bindingComponent, view, 0
            , (AppBarLayout) bindings[1], (ImageView) bindings[9], (TextView) bindings[15]
            , (TextView) bindings[14], (ImageView) bindings[11], (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[5], (RelativeLayout) bindings[7], (RelativeLayout) bindings[8]
            , (TextView) bindings[13], (TextView) bindings[12], (ImageView) bindings[10]
            , (TabLayout) bindings[4], (CenteredTitleToolbar) bindings[3], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here, because the other fifteen views are found by id.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                    // 0x1 is the only flag bit. hasPendingBindings() reports pending until the next executeBindings() clears it.
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The reset happens under the same lock as invalidateAll(), so hasPendingBindings() turns
        // false only after this pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock so it sees the value that invalidateAll() or executeBindings() last
        // wrote.
        synchronized (this) {
            if (dirtyFlags != 0) {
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

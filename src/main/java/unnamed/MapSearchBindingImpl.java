/*
 * Concrete binding for the map search layout. A static table gives each of 26 view ids a slot from
 * 1 to 26, and mapBindings fills a 27-slot array whose slot 0 is the root. The private constructor
 * casts each slot to its view type and passes it to MapSearchBinding. With no variables or
 * observed fields, the only state left after construction is the dirty flag: invalidateAll sets it
 * and schedules a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports it.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.taltarix.halal.R;
import com.taltarix.halal.ui.pager.BlockViewPager;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.view.RatioLinearLayout;
import com.hrskrs.instadotlib.InstaDotView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class MapSearchBindingImpl extends MapSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers are the array indexes the private constructor reads. For example,
     * R.id.cancel maps to 26 and is read as bindings[26] into cancelButton. Changing a number here
     * means changing the matching cast too, or the cast fails or a view ends up in the wrong
     * field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_layout, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.layout_appbar_search, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.cv_premise, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.map_section, 10);
        sViewsWithIds.put(R.id.recycler_view2, 11);
        sViewsWithIds.put(R.id.map_pager, 12);
        sViewsWithIds.put(R.id.indicator, 13);
        sViewsWithIds.put(R.id.slide, 14);
        sViewsWithIds.put(R.id.panel, 15);
        sViewsWithIds.put(R.id.cv_map, 16);
        sViewsWithIds.put(R.id.maps, 17);
        sViewsWithIds.put(R.id.frame_navigation, 18);
        sViewsWithIds.put(R.id.waze, 19);
        sViewsWithIds.put(R.id.google_map, 20);
        sViewsWithIds.put(R.id.frame_radius, 21);
        sViewsWithIds.put(R.id.radius_20, 22);
        sViewsWithIds.put(R.id.radius_15, 23);
        sViewsWithIds.put(R.id.radius_10, 24);
        sViewsWithIds.put(R.id.radius_5, 25);
        sViewsWithIds.put(R.id.cancel, 26);
    }
    // bit set of bindings that still have to be applied
    private long dirtyFlags = -1L;
    private final CoordinatorLayout rootLayout;

    public MapSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 slots: the 26 id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MapSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of MapSearchBinding, not slot order. For example,
        // slot 2 (app_bar_layout) comes first, slot 26 (cancel) second and slot 16 (cv_map) third.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CardView) bindings[26]
            , (CardView) bindings[16]
            , (CardView) bindings[7]
            , (EditText) bindings[8]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[20]
            , (InstaDotView) bindings[13]
            , (RelativeLayout) bindings[3]
            , (MapView) bindings[6]
            , (BlockViewPager) bindings[12]
            , (RatioLinearLayout) bindings[10]
            , (MapView) bindings[17]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[11]
            , (LinearLayout) bindings[14]
            , (SlidingUpPanelLayout) bindings[1]
            , (TabLayout) bindings[5]
            , (CenteredTitleToolbar) bindings[4]
            , (TextView) bindings[19]
            );
        // The root comes from slot 0. Its tag is cleared after lookup, and setRootTag links the
        // root view back to this binding.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the -1L start value with bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen in one locked step, so a bit set by another thread in
        // between is not wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // a bit set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout declares no binding variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever asks for a rebind.
        return false;
    }
}

/*
 * Holds typed, public final references to the views of a calendar screen layout, so callers can
 * reach them without looking them up. The binding carries no variables. A subclass locates the
 * views and passes each one to the protected constructor. The constructor hands the bound-field
 * count to ViewDataBinding and then stores every reference once, so each field is fixed for the
 * life of the binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class CalendarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final MaterialCalendarView calendarView;
    public final TextView emptyView;
    public final FrameLayout frameBack;
    public final FrameLayout frameNext;
    public final LinearLayout frameTitle;
    public final RelativeLayout searchLayout;
    public final TextView monthLabel;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final CenteredTitleToolbar toolbar;

    /**
     * The view arguments arrive already cast from a subclass's slot array. Their order must match
     * the field list: two parameters are TextViews and two are FrameLayouts, so swapping either
     * pair still compiles but puts the views in the wrong fields.
     */
    protected CalendarBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
        , final AppBarLayout appBar
        , final MaterialCalendarView calendarView
        , final TextView emptyView
        , final FrameLayout frameBack
        , final FrameLayout frameNext
        , final LinearLayout frameTitle
        , final RelativeLayout searchLayout
        , final TextView monthLabel
        , final RecyclerView recyclerView
        , final TabLayout tabLayout
        , final CenteredTitleToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.calendarView = calendarView;
        this.emptyView = emptyView;
        this.frameBack = frameBack;
        this.frameNext = frameNext;
        this.frameTitle = frameTitle;
        this.searchLayout = searchLayout;
        this.monthLabel = monthLabel;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}

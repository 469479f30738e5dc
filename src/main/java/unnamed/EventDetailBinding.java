/*
 * Exposes the views of an event detail layout as public final fields and holds the Event that the
 * layout displays. The protected constructor gives ViewDataBinding the count of observed fields,
 * then stores the view references passed in by a subclass. mEvent is protected so the subclass can
 * assign and read it, and setEvent is left abstract for that subclass to implement.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.client.model.event.Event;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.view.RatioFrameLayout;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class EventDetailBinding extends ViewDataBinding {
    /**
     * Nothing here assigns this field, so it stays null until a subclass's setEvent sets it.
     */
    protected Event mEvent;
    public final AppBarLayout appBar;
    public final FrameLayout frameContainer;
    public final RatioFrameLayout imageContainer;
    public final RelativeLayout searchLayout;
    public final ViewPager pager;
    public final IndefinitePagerIndicator pagerIndicator;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final CenteredTitleToolbar toolbar;

    protected EventDetailBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
        , final AppBarLayout appBar
        , final FrameLayout frameContainer
        , final RatioFrameLayout imageContainer
        , final RelativeLayout searchLayout
        , final ViewPager pager
        , final IndefinitePagerIndicator pagerIndicator
        , final TabLayout tabLayout
        , final TextView titleView
        , final CenteredTitleToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.frameContainer = frameContainer;
        this.imageContainer = imageContainer;
        this.searchLayout = searchLayout;
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * Declared here so that callers holding only the base type can still supply the event.
     */
    public abstract void setEvent(final Event event);

}

/*
 * Abstract binding base holding public, final references to the views of a prayer list screen: an
 * app bar, a search layout, a centered-title toolbar, a tab layout, a swipe-refresh container and
 * the PrayerListView. A subclass finds the views and passes them in once through the constructor.
 * This class only stores them and binds no data.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class PrayerBaseBinding extends ViewDataBinding {
        public final android.support.design.widget.AppBarLayout appBarLayout;
        public final android.widget.RelativeLayout searchLayout;
        public final com.taltarix.halal.ui.prayer.view.PrayerListView prayerList;
        public final android.support.v4.widget.SwipeRefreshLayout swipeContainer;
        public final android.support.design.widget.TabLayout tabLayout;
        public final com.taltarix.halal.utils.CenteredTitleToolbar toolbar;
    protected PrayerBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout
        , android.widget.RelativeLayout searchLayout
        , com.taltarix.halal.ui.prayer.view.PrayerListView prayerList
        , android.support.v4.widget.SwipeRefreshLayout swipeContainer
        , android.support.design.widget.TabLayout tabLayout
        , com.taltarix.halal.utils.CenteredTitleToolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.searchLayout = searchLayout;
        this.prayerList = prayerList;
        this.swipeContainer = swipeContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}

/*
 * Holds final typed references to the 26 views of a map search screen, so callers can reach them
 * without repeated lookups. The views include a sliding-up panel, an app bar with toolbar, tabs
 * and a search field, two map views, two recyclers, and a pager with a dot indicator. Several rows
 * of text views and card views make up the rest. A subclass resolves every view and passes it by
 * position to the constructor, which only stores it. No binding variables are declared here.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.taltarix.halal.ui.pager.BlockViewPager;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.view.RatioLinearLayout;
import com.hrskrs.instadotlib.InstaDotView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class MapSearchBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final CardView cancelButton;
    public final CardView cvMap;
    public final CardView cvPremise;
    public final EditText etSearch;
    public final LinearLayout frameNavigation;
    public final LinearLayout frameRadius;
    public final TextView googleMap;
    public final InstaDotView indicator;
    public final RelativeLayout layoutAppbarSearch;
    /**
     * map and maps are two separate MapView instances taken from different ids. The Maps SDK
     * expects the owner of a MapView to forward lifecycle calls, so each of the two needs those
     * calls.
     */
    public final MapView map;
    public final BlockViewPager mapPager;
    public final RatioLinearLayout mapSection;
    public final MapView maps;
    public final LinearLayout panel;
    /**
     * Each radius option is its own field. The constructor lists them in the order 10, 15, 20, 5,
     * so positional callers must follow that order and not numeric order.
     */
    public final TextView radius10;
    public final TextView radius15;
    public final TextView radius20;
    public final TextView radius5;
    public final RecyclerView recyclerView;
    /**
     * A second recycler, separate from recyclerView and taken from its own id (recycler_view2).
     */
    public final RecyclerView recyclerView2;
    public final LinearLayout slide;
    public final SlidingUpPanelLayout slidingLayout;
    public final TabLayout tabLayout;
    public final CenteredTitleToolbar toolbar;
    public final TextView waze;

    /**
     * All parameters are positional, and many share a type: six TextViews, four LinearLayouts,
     * three CardViews, two MapViews and two RecyclerViews. Swapping two parameters of the same
     * type would still compile but would put views into the wrong fields.
     */
    protected MapSearchBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                               AppBarLayout appBarLayout, CardView cancelButton, CardView cvMap, CardView cvPremise, EditText etSearch,
                               LinearLayout frameNavigation, LinearLayout frameRadius, TextView googleMap, InstaDotView indicator,
                               RelativeLayout layoutAppbarSearch, MapView map, BlockViewPager mapPager,
                               RatioLinearLayout mapSection, MapView maps, LinearLayout panel, TextView radius10,
                               TextView radius15, TextView radius20, TextView radius5, RecyclerView recyclerView, RecyclerView recyclerView2, LinearLayout slide,
                               SlidingUpPanelLayout slidingLayout, TabLayout tabLayout, CenteredTitleToolbar toolbar, TextView waze) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cancelButton = cancelButton;
        this.cvMap = cvMap;
        this.cvPremise = cvPremise;
        this.etSearch = etSearch;
        this.frameNavigation = frameNavigation;
        this.frameRadius = frameRadius;
        this.googleMap = googleMap;
        this.indicator = indicator;
        this.layoutAppbarSearch = layoutAppbarSearch;
        this.map = map;
        this.mapPager = mapPager;
        this.mapSection = mapSection;
        this.maps = maps;
        this.panel = panel;
        this.radius10 = radius10;
        this.radius15 = radius15;
        this.radius20 = radius20;
        this.radius5 = radius5;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.slide = slide;
        this.slidingLayout = slidingLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.waze = waze;
    }
}

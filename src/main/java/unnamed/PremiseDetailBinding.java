/*
 * Holds typed references to twelve views of a premise detail screen: an app bar, toolbar, tabs, a
 * map, a sliding panel, and several card and text views. It also holds two binding variables, the
 * premise shown and a click handler. A subclass resolves the views and passes them by position.
 * setPremise is abstract so that the subclass can store the value, flag it dirty and schedule the
 * rebind that copies it into the views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.taltarix.halal.client.model.Premise;
import com.taltarix.halal.ui.premise.PremiseDetailActivity;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class PremiseDetailBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final CardView cancelButton;
    public final CardView cvMap;
    public final TextView googleMap;
    public final RelativeLayout layoutAppbarSearch;
    public final MapView map;
    public final LinearLayout panel;
    public final LinearLayout slide;
    public final SlidingUpPanelLayout slidingLayout;
    public final TabLayout tabLayout;
    public final CenteredTitleToolbar toolbar;
    public final TextView waze;

    /**
     * Read during the subclass's binding pass to fill the name and address text. A null premise
     * clears both texts.
     */
    protected Premise premise;
    /**
     * When non-null during a binding pass, clicks on the subclass's ratio layout go to its
     * bindPanelActions. When null, that layout's click listener is removed.
     */
    protected PremiseDetailActivity.NavigationClickHandler presenter;

    protected PremiseDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
         AppBarLayout appBarLayout, CardView cancelButton, CardView cvMap, TextView googleMap,
         RelativeLayout layoutAppbarSearch, MapView map, LinearLayout panel, LinearLayout slide,
         SlidingUpPanelLayout slidingLayout, TabLayout tabLayout, CenteredTitleToolbar toolbar, TextView waze) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cancelButton = cancelButton;
        this.cvMap = cvMap;
        this.googleMap = googleMap;
        this.layoutAppbarSearch = layoutAppbarSearch;
        this.map = map;
        this.panel = panel;
        this.slide = slide;
        this.slidingLayout = slidingLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.waze = waze;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind. The views change
     * in the next binding pass, not during this call.
     */
    public abstract void setPremise(Premise premise);
}

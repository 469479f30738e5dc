/*
 * Holds the location screen's views as public final fields assigned once by the constructor from
 * the subclass's casts. They are an app bar, a search container, a LinearLayout with a TextView
 * and a SwitchView, a list, tabs and a toolbar. Callers use these fields directly; the class adds
 * no behavior beyond storage.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.ui.prayer.view.SwitchView;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class LocationBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final RelativeLayout searchLayout;

    /**
     * Filled from view id ll_enable_location, slot 5 in the subclass.
     */
    public final LinearLayout locationLayout;

    public final TextView locationText;

    public final RecyclerView recyclerView;

    public final TabLayout tabLayout;

    /**
     * Filled from view id tgl_enable_location, slot 7 in the subclass.
     */
    public final SwitchView locationSwitch;

    public final CenteredTitleToolbar toolbar;

    protected LocationBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , RelativeLayout searchLayout
            , LinearLayout locationLayout
            , TextView locationText
            , RecyclerView recyclerView
            , TabLayout tabLayout
            , SwitchView locationSwitch
            , CenteredTitleToolbar toolbar
    ) {
        // LocationBinding passes 0 local fields, so nothing here is observed for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.searchLayout = searchLayout;
        this.locationLayout = locationLayout;
        this.locationText = locationText;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.locationSwitch = locationSwitch;
        this.toolbar = toolbar;
    }

}

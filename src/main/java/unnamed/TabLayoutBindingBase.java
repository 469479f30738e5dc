/*
 * Stores the views of a tabbed list layout as public final fields set once by the constructor: an
 * app bar, a search container, a list, tabs and a toolbar. It adds no behavior beyond holding
 * them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class TabLayoutBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    /**
     * Filled from view id layout_appbar_search, slot 2 in the subclass.
     */
    public final RelativeLayout searchLayout;

    public final RecyclerView recyclerView;

    public final TabLayout tabLayout;

    public final CenteredTitleToolbar toolbar;

    protected TabLayoutBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , RelativeLayout searchLayout
            , RecyclerView recyclerView
            , TabLayout tabLayout
            , CenteredTitleToolbar toolbar
    ) {
        // TabLayoutBinding passes 0 local fields, so no observable field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}

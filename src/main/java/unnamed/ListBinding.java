/*
 * Gives a list screen typed, final references to five of its views: an app bar, a search bar
 * container, a toolbar, tabs and a recycler. A subclass looks the views up once and passes them to
 * the constructor, which only stores them. No binding variables are declared, so this class holds
 * no data to bind.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class ListBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final RelativeLayout layoutAppbarSearch;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final CenteredTitleToolbar toolbar;

    /**
     * The views arrive by position, so a subclass must pass them in exactly this order, or views
     * land in the wrong fields.
     */
    protected ListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
          AppBarLayout appBarLayout, RelativeLayout layoutAppbarSearch,
          RecyclerView recyclerView, TabLayout tabLayout, CenteredTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.layoutAppbarSearch = layoutAppbarSearch;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}

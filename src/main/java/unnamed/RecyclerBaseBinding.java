/*
 * Holds five views of a screen with an app bar, search area, toolbar, tabs and a RecyclerView.
 * RecyclerFragmentBinding finds them in its inflated layout and passes them in. No bindable
 * variable is declared, so nothing here changes after construction.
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

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final RelativeLayout searchLayout;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final CenteredTitleToolbar toolbar;

    protected RecyclerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , RelativeLayout searchLayout
        , RecyclerView recyclerView
        , TabLayout tabLayout
        , CenteredTitleToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}

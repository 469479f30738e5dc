/*
 * Holds typed references to the views of a layout with an app bar, a search area, a toolbar, tabs,
 * a RecyclerView and a frame container. A subclass resolves the views and passes them to the
 * constructor, which keeps each in a public final field. It declares no presenter and no setter,
 * so callers can only read views from it.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final FrameLayout frameContainer;

    public final RelativeLayout searchLayout;

    public final RecyclerView recyclerView;

    public final TabLayout tabLayout;

    public final CenteredTitleToolbar toolbar;

    protected RecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBarLayout
        , FrameLayout frameContainer
        , RelativeLayout searchLayout
        , RecyclerView recyclerView
        , TabLayout tabLayout
        , CenteredTitleToolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.frameContainer = frameContainer;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}

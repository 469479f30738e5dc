/*
 * Exposes the app bar, search layout, tab strip, list, toolbar and frame container of a tabbed
 * list screen as public final fields. It declares no bound variables, so its only work is holding
 * the views that a subclass looks up and passes in; TabbedListBindingImpl reads them from fixed
 * slots of the mapped layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class AbstractTabbedListBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final FrameLayout frameContainer;
    public final RelativeLayout searchLayout;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final CenteredTitleToolbar toolbar;

    /**
     * The views are stored once and never replaced, so each field reflects the layout the binding
     * was built from.
     */
    protected AbstractTabbedListBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, FrameLayout frameContainer,
            RelativeLayout searchLayout, RecyclerView recyclerView, TabLayout tabLayout, CenteredTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.frameContainer = frameContainer;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}

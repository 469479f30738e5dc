/*
 * Base binding for a screen made of an app bar with a search layout, a centered-title toolbar and
 * tabs over a RecyclerView. It holds those five views and declares no variables.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class AbstractRecyclerToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RelativeLayout appBarSearchLayout;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final CenteredTitleToolbar toolbar;
    /**
     * RecyclerToolbarBinding fills these from mapped slots 1 to 5 but passes the RecyclerView from
     * slot 5 ahead of the tabs in slot 4 and the toolbar in slot 3, so the order here, not the
     * slot numbers, decides which field gets which view.
     */
    protected AbstractRecyclerToolbarBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, RelativeLayout appBarSearchLayout, RecyclerView recyclerView
        , TabLayout tabLayout, CenteredTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appBarSearchLayout = appBarSearchLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}

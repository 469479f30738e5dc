/*
 * Exposes six views (app bar, search layout, toolbar, tab layout, list and container frame) as
 * public final fields; the binding holds no variables. A subclass resolves the views and passes
 * them to the protected constructor, which hands localFieldCount to ViewDataBinding before storing
 * each reference.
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

public abstract class ToolbarTabRecyclerBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FrameLayout frameContainer;
    public final RelativeLayout searchLayout;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final CenteredTitleToolbar toolbar;

    /**
     * Called only from a subclass, after mapBindings has located the views and they have been cast
     * to these types.
     */
    protected ToolbarTabRecyclerBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
        , final AppBarLayout appBar
        , final FrameLayout frameContainer
        , final RelativeLayout searchLayout
        , final RecyclerView recyclerView
        , final TabLayout tabLayout
        , final CenteredTitleToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.frameContainer = frameContainer;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}

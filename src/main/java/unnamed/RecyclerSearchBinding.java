/*
 * Declares six views of a list search screen as final public fields, assigned once by the
 * protected constructor. It defines no bound variables or setters, so a subclass has no values to
 * bind, only views to expose.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class RecyclerSearchBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final TextView keywordText;


    public final RelativeLayout searchLayout;

    public final RecyclerView recyclerView;

    public final TabLayout tabLayout;

    public final CenteredTitleToolbar toolbar;

    /**
     * Assigns each argument to the same-named field and passes the local field count to
     * ViewDataBinding unchanged.
     */
    protected RecyclerSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                               AppBarLayout appBarLayout,TextView keywordText,
                               RelativeLayout searchLayout, RecyclerView recyclerView, TabLayout tabLayout, CenteredTitleToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.appBarLayout = appBarLayout;
        this.keywordText = keywordText;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}

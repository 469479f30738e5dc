/*
 * Exposes the disclaimer screen's seven child views as public final fields, typed as the subclass
 * casts them. The constructor only stores the references. A view absent from the inflated layout
 * leaves its bindings slot null, and that null is stored as is.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.taltarix.halal.ui.pager.BlockViewPager;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.view.LinkTextView;

public abstract class DisclaimerBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final LinkTextView disclaimerView;

    public final FrameLayout frameContainer;

    /**
     * Filled from the view with id layout_appbar_search, slot 2 in the subclass.
     */
    public final RelativeLayout searchLayout;

    public final TabLayout tabLayout;

    public final CenteredTitleToolbar toolbar;

    public final BlockViewPager viewPager;

    protected DisclaimerBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , LinkTextView disclaimerView
            , FrameLayout frameContainer
            , RelativeLayout searchLayout
            , TabLayout tabLayout
            , CenteredTitleToolbar toolbar
            , BlockViewPager viewPager
    ) {
        // The local field count goes to the library; DisclaimerBinding passes 0, so no observable
        // fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.disclaimerView = disclaimerView;
        this.frameContainer = frameContainer;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

}

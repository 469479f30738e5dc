/*
 * Holds nine views of the search screen: app bar, keyword card and field, two frames, search area,
 * tabs, toolbar and a BlockViewPager. SearchFragmentBinding finds them and passes them up in
 * parameter order. Each field is final and no bindable variable exists, so nothing changes after
 * construction.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.taltarix.halal.ui.pager.BlockViewPager;

public abstract class SearchBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final CardView searchCard;
    public final EditText keywordEdit;
    public final FrameLayout frameLayout;
    public final FrameLayout searchFrame;
    public final RelativeLayout searchLayout;
    public final TabLayout tabLayout;
    /**
     * This base uses the support Toolbar, unlike the CenteredTitleToolbar in the other bases, so
     * code handling any of these toolbars must allow for both types.
     */
    public final Toolbar toolbar;
    public final BlockViewPager viewPager;

    protected SearchBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , CardView searchCard
        , EditText keywordEdit
        , FrameLayout frameLayout
        , FrameLayout searchFrame
        , RelativeLayout searchLayout
        , TabLayout tabLayout
        , Toolbar toolbar
        , BlockViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.searchCard = searchCard;
        this.keywordEdit = keywordEdit;
        this.frameLayout = frameLayout;
        this.searchFrame = searchFrame;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}

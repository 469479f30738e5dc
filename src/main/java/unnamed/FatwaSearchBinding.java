/*
 * Exposes the views of a search screen (a sliding panel, a keyword input, three spinners and
 * several cards) as public final fields, and holds the click handler that a subclass attaches to
 * its cards. The protected constructor receives sixteen views already cast by the subclass and
 * stores each one in the field of the same name, after passing localFieldCount to ViewDataBinding.
 * mPresenter is protected so the subclass can read it during binding, and setPresenter is
 * abstract, leaving the subclass to record the handler and schedule a rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.taltarix.halal.slidepanel.SlidingLayer;
import com.taltarix.halal.ui.fatwa.FatwaActivity;
import com.taltarix.halal.ui.pager.BlockViewPager;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class FatwaSearchBinding extends ViewDataBinding {
    /**
     * Nothing here assigns this field, so it stays null until setPresenter runs.
     */
    protected FatwaActivity.ClickHandler mPresenter;
    public final AppBarLayout appBar;
    public final LinearLayout cancelLayout;
    public final CardView categoryCard;
    public final CardView institutionCard;
    public final CardView keywordCard;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView typeCard;
    public final EditText keywordInput;
    public final SlidingLayer slidingPanel;
    public final Spinner categorySpinner;
    public final Spinner institutionSpinner;
    public final Spinner typeSpinner;
    public final TabLayout tabLayout;
    public final CenteredTitleToolbar toolbar;
    public final BlockViewPager viewPager;

    /**
     * Six parameters are CardViews and three are Spinners, so the argument order must match the
     * field list exactly. Otherwise views land in the wrong fields without any compile error.
     */
    protected FatwaSearchBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount
        , final AppBarLayout appBar
        , final LinearLayout cancelLayout
        , final CardView categoryCard
        , final CardView institutionCard
        , final CardView keywordCard
        , final CardView firstCard
        , final CardView secondCard
        , final CardView typeCard
        , final EditText keywordInput
        , final SlidingLayer slidingPanel
        , final Spinner categorySpinner
        , final Spinner institutionSpinner
        , final Spinner typeSpinner
        , final TabLayout tabLayout
        , final CenteredTitleToolbar toolbar
        , final BlockViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.cancelLayout = cancelLayout;
        this.categoryCard = categoryCard;
        this.institutionCard = institutionCard;
        this.keywordCard = keywordCard;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.typeCard = typeCard;
        this.keywordInput = keywordInput;
        this.slidingPanel = slidingPanel;
        this.categorySpinner = categorySpinner;
        this.institutionSpinner = institutionSpinner;
        this.typeSpinner = typeSpinner;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setPresenter(final FatwaActivity.ClickHandler presenter);

}

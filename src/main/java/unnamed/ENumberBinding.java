/*
 * Holds the views of the ENumberActivity screen and its search-actions handler as fields that a
 * concrete subclass fills once through the protected constructor. Binding the handler to those
 * views is left to that subclass through the abstract setHandler.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.taltarix.halal.slidepanel.SlidingLayer;
import com.taltarix.halal.ui.enumber.ENumberActivity;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class ENumberBinding extends ViewDataBinding {

    /**
     * Protected so a subclass can store it in setHandler and read it while binding; it stays null
     * until setHandler runs.
     */
    protected ENumberActivity.ENumberSearchActions handler;

    public final AppBarLayout appBarLayout;

    public final LinearLayout filterLayout;

    public final CardView topCard;

    public final CardView keywordCard;

    public final CardView stateCard;

    public final CardView searchCard;

    public final CardView industryCard;

    public final CardView otherCard;

    public final EditText keywordEdit;

    public final FrameLayout frameLayout;

    public final RelativeLayout searchLayout;

    public final RecyclerView recyclerView;

    public final SlidingLayer slidingLayer;

    public final Spinner stateSpinner;

    public final Spinner industrySpinner;

    public final Spinner typeSpinner;

    public final TabLayout tabLayout;

    public final CenteredTitleToolbar toolbar;

    /**
     * Each argument is assigned to the same-named field. Six CardViews and three Spinners share
     * types, so a subclass passing them in the wrong order compiles but binds the wrong views.
     */
    protected ENumberBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  AppBarLayout appBarLayout, LinearLayout filterLayout, CardView topCard, CardView keywordCard, CardView stateCard, CardView searchCard,
                                  CardView industryCard, CardView otherCard, EditText keywordEdit, FrameLayout frameLayout, RelativeLayout searchLayout,
                                  RecyclerView recyclerView, SlidingLayer slidingLayer, Spinner stateSpinner, Spinner industrySpinner, Spinner typeSpinner, TabLayout tabLayout, CenteredTitleToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.appBarLayout = appBarLayout;
        this.filterLayout = filterLayout;
        this.topCard = topCard;
        this.keywordCard = keywordCard;
        this.stateCard = stateCard;
        this.searchCard = searchCard;
        this.industryCard = industryCard;
        this.otherCard = otherCard;
        this.keywordEdit = keywordEdit;
        this.frameLayout = frameLayout;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.slidingLayer = slidingLayer;
        this.stateSpinner = stateSpinner;
        this.industrySpinner = industrySpinner;
        this.typeSpinner = typeSpinner;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * Declared without a body here, so calling it needs a concrete subclass that stores the
     * ENumberSearchActions value and decides which views use it.
     */
    public abstract void setHandler(ENumberActivity.ENumberSearchActions handler);
}

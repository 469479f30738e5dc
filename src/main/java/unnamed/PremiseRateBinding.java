/*
 * Holds typed references to thirteen views of a rating screen: an app bar, toolbar, tabs, two
 * bottom navigation views, a feedback field, and several card and text views. It also holds three
 * binding variables: a rate text, a click handler and the premise. Each variable has an abstract
 * setter. The subclass implements each one by storing the value, flagging it dirty and scheduling
 * a rebind. The subclass also passes every view to the constructor by position.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.client.model.Premise;
import com.taltarix.halal.ui.premise.rate.PremiseRateActivity;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class PremiseRateBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final CardView cvFeedback;
    public final CardView cvRate;
    public final CardView cvRateClean;
    public final EditText etFeedback;
    public final RelativeLayout layoutAppbarSearch;
    public final TextView rateTextView;
    public final BottomNavigationView rateCleanView;
    public final BottomNavigationView rateView;
    public final TabLayout tabLayout;
    public final TextView textClean;
    public final TextView textRate;
    public final CenteredTitleToolbar toolbar;

    /**
     * Copied unchanged into rateTextView on the next binding pass. Null clears that text.
     */
    protected String rateValue;
    /**
     * When non-null, clicks on cvRateClean go to its onSubmitClicked. When null, that card's
     * listener is removed on the next pass.
     */
    protected PremiseRateActivity.RateHandler presenter;
    /**
     * Supplies the name and address text. A null address also hides the address view.
     */
    protected Premise premise;

    /**
     * The parameters are positional with repeated types (three CardViews, three TextViews, two
     * BottomNavigationViews), so same-typed views are told apart only by their order.
     */
    protected PremiseRateBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
          AppBarLayout appBarLayout, CardView cvFeedback, CardView cvRate, CardView cvRateClean,
          EditText etFeedback, RelativeLayout layoutAppbarSearch, TextView rateTextView,
          BottomNavigationView rateCleanView, BottomNavigationView rateView, TabLayout tabLayout, TextView textClean, TextView textRate,
          CenteredTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cvFeedback = cvFeedback;
        this.cvRate = cvRate;
        this.cvRateClean = cvRateClean;
        this.etFeedback = etFeedback;
        this.layoutAppbarSearch = layoutAppbarSearch;
        this.rateTextView = rateTextView;
        this.rateCleanView = rateCleanView;
        this.rateView = rateView;
        this.tabLayout = tabLayout;
        this.textClean = textClean;
        this.textRate = textRate;
        this.toolbar = toolbar;
    }
    /**
     * Each setter only records the change. The views update in the next binding pass, not inside
     * the call.
     */
    public abstract void setRateValue(String rateValue);

    public abstract void setRatePresenter(PremiseRateActivity.RateHandler presenter);

    public abstract void setPremise(Premise premise);
}

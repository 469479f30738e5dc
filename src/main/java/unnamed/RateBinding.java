/*
 * Holds typed references to the views of a layout with an app bar, tabs, a toolbar, a card and a
 * rating bar, plus the click-handler presenter for that layout. A concrete subclass resolves every
 * view once and passes it to the constructor, which stores each in a public final field so callers
 * can reach the views without looking them up again. The presenter is written only through the
 * abstract setPresenter, whose implementation also schedules the rebind that attaches the
 * presenter to the views.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.ui.setting.rate.RateActivity;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class RateBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final CardView rateCard;

    public final RelativeLayout searchLayout;

    public final RatingBar ratingBar;

    public final TabLayout tabLayout;

    public final TextView titleText;

    public final CenteredTitleToolbar toolbar;

    public final TextView warningText;

    public final TextView starText;

    /**
     * Read by the subclass on each rebind. It stays null until setPresenter is called, and while
     * it is null the card gets no click listener.
     */
    protected RateActivity.RateClickHandler presenter;

    protected RateBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBarLayout
        , CardView rateCard
        , RelativeLayout searchLayout
        , RatingBar ratingBar
        , TabLayout tabLayout
        , TextView titleText
        , CenteredTitleToolbar toolbar
        , TextView warningText
        , TextView starText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rateCard = rateCard;
        this.searchLayout = searchLayout;
        this.ratingBar = ratingBar;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.warningText = warningText;
        this.starText = starText;
    }

    public abstract void setPresenter(RateActivity.RateClickHandler presenter);
}

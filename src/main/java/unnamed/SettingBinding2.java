/*
 * Holds typed references to the 33 views of a settings layout: an app bar with toolbar and tabs,
 * nine cards, nine row layouts, a platform Switch and a SwitchView, and a sliding panel with five
 * radius text views. A subclass resolves all 33 views and passes them in constructor order, and
 * the constructor stores each in a public final field for callers to read directly. The presenter
 * changes only through the abstract setPresenter, whose implementation also schedules the rebind
 * that attaches the presenter's click callbacks to five of the cards.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.taltarix.halal.ui.prayer.view.SwitchView;
import com.taltarix.halal.ui.setting.SettingActivity;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class SettingBinding2 extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final CardView cancelCard;

    public final CardView firstCard;

    public final CardView secondCard;

    public final CardView thirdCard;

    public final CardView modeCard;

    public final CardView notificationCard;

    public final CardView fourthCard;

    public final CardView fifthCard;

    public final CardView versionCard;

    public final RelativeLayout searchLayout;

    public final LinearLayout aboutLayout;

    public final LinearLayout disclaimerLayout;

    public final LinearLayout logoutLayout;

    public final LinearLayout modeLayout;

    public final LinearLayout notificationLayout;

    public final LinearLayout radiusLayout;

    public final LinearLayout rateLayout;

    public final LinearLayout versionLayout;

    public final LinearLayout panelLayout;

    /**
     * Filled from the view with id radius inside the panel. The row label with id tv_radius is
     * radiusTitle, not this field.
     */
    public final TextView radiusText;

    /**
     * radius10Text, radius15Text, radius20Text and radius5Text come from ids radius_10, radius_15,
     * radius_20 and radius_5.
     */
    public final TextView radius10Text;

    public final TextView radius15Text;

    public final TextView radius20Text;

    public final TextView radius5Text;

    public final FrameLayout slideFrame;

    public final SlidingUpPanelLayout slidingLayout;

    /**
     * A platform Switch, while notificationSwitch is the app's SwitchView, so the two expose
     * different APIs.
     */
    public final Switch modeSwitch;

    public final TabLayout tabLayout;

    public final SwitchView notificationSwitch;

    public final CenteredTitleToolbar toolbar;

    public final TextView radiusTitle;

    public final TextView versionText;

    /**
     * Stays null until setPresenter is called. While it is null, the subclass installs no listener
     * on the five clickable cards.
     */
    protected SettingActivity.SettingClickHandler presenter;

    protected SettingBinding2(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBarLayout
        , CardView cancelCard
        , CardView firstCard
        , CardView secondCard
        , CardView thirdCard
        , CardView modeCard
        , CardView notificationCard
        , CardView fourthCard
        , CardView fifthCard
        , CardView versionCard
        , RelativeLayout searchLayout
        , LinearLayout aboutLayout
        , LinearLayout disclaimerLayout
        , LinearLayout logoutLayout
        , LinearLayout modeLayout
        , LinearLayout notificationLayout
        , LinearLayout radiusLayout
        , LinearLayout rateLayout
        , LinearLayout versionLayout
        , LinearLayout panelLayout
        , TextView radiusText
        , TextView radius10Text
        , TextView radius15Text
        , TextView radius20Text
        , TextView radius5Text
        , FrameLayout slideFrame
        , SlidingUpPanelLayout slidingLayout
        , Switch modeSwitch
        , TabLayout tabLayout
        , SwitchView notificationSwitch
        , CenteredTitleToolbar toolbar
        , TextView radiusTitle
        , TextView versionText
    ) {
        super(bindingComponent, root_, localFieldCount);
        // Arguments must arrive in the declared order. Nine parameters share the CardView type, so
        // a reordered call compiles and silently swaps those cards.
        this.appBarLayout = appBarLayout;
        this.cancelCard = cancelCard;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.modeCard = modeCard;
        this.notificationCard = notificationCard;
        this.fourthCard = fourthCard;
        this.fifthCard = fifthCard;
        this.versionCard = versionCard;
        this.searchLayout = searchLayout;
        this.aboutLayout = aboutLayout;
        this.disclaimerLayout = disclaimerLayout;
        this.logoutLayout = logoutLayout;
        this.modeLayout = modeLayout;
        this.notificationLayout = notificationLayout;
        this.radiusLayout = radiusLayout;
        this.rateLayout = rateLayout;
        this.versionLayout = versionLayout;
        this.panelLayout = panelLayout;
        this.radiusText = radiusText;
        this.radius10Text = radius10Text;
        this.radius15Text = radius15Text;
        this.radius20Text = radius20Text;
        this.radius5Text = radius5Text;
        this.slideFrame = slideFrame;
        this.slidingLayout = slidingLayout;
        this.modeSwitch = modeSwitch;
        this.tabLayout = tabLayout;
        this.notificationSwitch = notificationSwitch;
        this.toolbar = toolbar;
        this.radiusTitle = radiusTitle;
        this.versionText = versionText;
    }

    public abstract void setPresenter(SettingActivity.SettingClickHandler presenter);
}

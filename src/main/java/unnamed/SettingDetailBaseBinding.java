/*
 * Holds the setting detail screen's thirteen views and the Setting model they show.
 * SettingDetailBinding supplies the views and implements setSetting. On each rebind it writes the
 * model's title into titleView and its description into webView. Each view field is final;
 * mSetting is the only mutable state and stays null until setSetting runs.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.client.model.Setting;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.ObservableWebView;
import com.taltarix.halal.utils.view.RatioFrameLayout;

public abstract class SettingDetailBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ObservableWebView contentWebView;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final RatioFrameLayout ratioFrameLayout;
    public final RelativeLayout bottomLayout;
    public final TextView subtitleView;
    public final SwipeRefreshLayout swipeRefresh;
    public final CenteredTitleToolbar toolbar;
    public final TextView titleView;
    public final TextView descriptionView;
    public final WebView webView;
    /**
     * Written by setSetting and read by executeBindings; a null value makes both bound views
     * receive null.
     */
    protected Setting mSetting;

    protected SettingDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , CollapsingToolbarLayout collapsingToolbar
        , ObservableWebView contentWebView
        , FrameLayout frameLayout
        , ImageView imageView
        , RatioFrameLayout ratioFrameLayout
        , RelativeLayout bottomLayout
        , TextView subtitleView
        , SwipeRefreshLayout swipeRefresh
        , CenteredTitleToolbar toolbar
        , TextView titleView
        , TextView descriptionView
        , WebView webView
    ) {
        // Views are stored as given, without checks, in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.contentWebView = contentWebView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.ratioFrameLayout = ratioFrameLayout;
        this.bottomLayout = bottomLayout;
        this.subtitleView = subtitleView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.webView = webView;
    }
    public abstract void setSetting(Setting Setting);

}

/*
 * Holds typed references to the views of a screen with a collapsing app bar, a share control, a
 * swipe-to-refresh container and two web views, plus a slot for an About model. A subclass looks
 * the views up once and hands them to the constructor, which stores each one in a public final
 * field so callers reach them without searching the view tree. Filling the views from the model is
 * left to the subclass, through setAbout.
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

import com.taltarix.halal.client.model.About;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.ObservableWebView;
import com.taltarix.halal.utils.view.RatioFrameLayout;

public abstract class AbstractAboutBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ObservableWebView contentWebView;
    public final FrameLayout frameContainer;
    public final ImageView shareIcon;
    public final RatioFrameLayout placement;
    public final RelativeLayout rootLayout;
    public final TextView share;
    public final SwipeRefreshLayout swipeContainer;
    public final CenteredTitleToolbar toolbar;
    public final TextView title;
    public final TextView tvUnit;
    public final WebView webView;
    /**
     * Assigned nowhere in this class, so it stays null until a subclass writes it.
     */
    protected About about;

    /**
     * Each argument is stored as given, with no null check, so a layout lacking a view leaves the
     * matching field null.
     */
    protected AbstractAboutBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
            ObservableWebView contentWebView, FrameLayout frameContainer, ImageView shareIcon,
            RatioFrameLayout placement, RelativeLayout rootLayout, TextView share, SwipeRefreshLayout swipeContainer,
            CenteredTitleToolbar toolbar, TextView title, TextView tvUnit, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.contentWebView = contentWebView;
        this.frameContainer = frameContainer;
        this.shareIcon = shareIcon;
        this.placement = placement;
        this.rootLayout = rootLayout;
        this.share = share;
        this.swipeContainer = swipeContainer;
        this.toolbar = toolbar;
        this.title = title;
        this.tvUnit = tvUnit;
        this.webView = webView;
    }

    /**
     * Abstract here; whether and when views change after this call depends entirely on the
     * subclass.
     */
    public abstract void setAbout(About about);
}

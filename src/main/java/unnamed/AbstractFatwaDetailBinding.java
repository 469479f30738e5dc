/*
 * Exposes the views of a fatwa detail screen as public final fields and keeps the Fatwa to be
 * shown. The constructor takes views that a subclass has already looked up and stores each one
 * once; FatwaDetailBindingImpl supplies them from slots of the mapped layout. The subclass decides
 * which views the Fatwa drives, through setFatwa and its own binding pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.client.model.fatwa.Fatwa;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.ObservableWebView;
import com.taltarix.halal.utils.view.RatioFrameLayout;

public abstract class AbstractFatwaDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Separate from webView below: FatwaDetailBindingImpl fills this one from the R.id.content_mg
     * slot, while webView is the view it loads the fatwa description into.
     */
    public final ObservableWebView contentWebView;
    public final FrameLayout frameContainer;
    public final ImageView shareIcon;
    public final TextView itemSource;
    public final ViewPager pager;
    public final RatioFrameLayout placement;
    public final RelativeLayout rootLayout;
    public final TextView share;
    public final SwipeRefreshLayout swipeContainer;
    public final TextView subtitle;
    public final CenteredTitleToolbar toolbar;
    public final TextView title;
    public final TextView tvUnit;
    public final WebView webView;
    /**
     * Written by FatwaDetailBindingImpl.setFatwa and read, possibly null, at the start of each
     * binding pass.
     */
    protected Fatwa fatwa;

    /**
     * Arguments are stored as passed, without null checks; the order here must match the order in
     * which the subclass casts its binding slots.
     */
    protected AbstractFatwaDetailBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
            ObservableWebView contentWebView, FrameLayout frameContainer, ImageView shareIcon,
            TextView itemSource, ViewPager pager, RatioFrameLayout placement, RelativeLayout rootLayout,
            TextView share, SwipeRefreshLayout swipeContainer, TextView subtitle, CenteredTitleToolbar toolbar,
            TextView title, TextView tvUnit, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.contentWebView = contentWebView;
        this.frameContainer = frameContainer;
        this.shareIcon = shareIcon;
        this.itemSource = itemSource;
        this.pager = pager;
        this.placement = placement;
        this.rootLayout = rootLayout;
        this.share = share;
        this.swipeContainer = swipeContainer;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
        this.title = title;
        this.tvUnit = tvUnit;
        this.webView = webView;
    }

    /**
     * Stores the fatwa and marks it dirty. Views are written only in executeBindings(), not in this call.
     */
    public abstract void setFatwa(Fatwa fatwa);
}

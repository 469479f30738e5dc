/*
 * Declares the typed view references of the news detail layout and the News value the subclass
 * binds. Views are public final fields set once by the constructor in parameter order. news is a
 * protected mutable field that NewsDetailBinding's setNews writes and its executeBindings reads.
 * The constructor stores what it is given, so a slot that mapBindings left empty arrives as null.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.client.model.news.News;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.taltarix.halal.utils.ObservableWebView;
import com.taltarix.halal.utils.view.HtmlTextView;
import com.taltarix.halal.utils.view.RatioFrameLayout;

public abstract class NewsDetailBindingBase extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final ObservableWebView contentWebView;

    public final FrameLayout frameContainer;

    public final ImageView shareIcon;

    public final ViewPager pager;

    public final RatioFrameLayout placement;

    /**
     * The root view, slot 0 in the subclass.
     */
    public final RelativeLayout contentLayout;

    public final TextView shareButton;

    public final SwipeRefreshLayout swipeContainer;

    /**
     * Starts null; until setNews is called, the bound text views receive null strings.
     */
    protected News news;

    /**
     * Slot 3; receives news.getDescription() in the subclass.
     */
    public final HtmlTextView descriptionView;

    public final CenteredTitleToolbar toolbar;

    /**
     * Slot 1; receives the news title.
     */
    public final TextView titleView;

    /**
     * Slot 2; receives getCreatedAtFormatted().
     */
    public final TextView dateView;

    protected NewsDetailBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , CollapsingToolbarLayout collapsingToolbar
            , ObservableWebView contentWebView
            , FrameLayout frameContainer
            , ImageView shareIcon
            , ViewPager pager
            , RatioFrameLayout placement
            , RelativeLayout contentLayout
            , TextView shareButton
            , SwipeRefreshLayout swipeContainer
            , HtmlTextView descriptionView
            , CenteredTitleToolbar toolbar
            , TextView titleView
            , TextView dateView
    ) {
        // NewsDetailBinding passes 0 local fields, so no observable field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.contentWebView = contentWebView;
        this.frameContainer = frameContainer;
        this.shareIcon = shareIcon;
        this.pager = pager;
        this.placement = placement;
        this.contentLayout = contentLayout;
        this.shareButton = shareButton;
        this.swipeContainer = swipeContainer;
        this.descriptionView = descriptionView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.dateView = dateView;
    }

    /**
     * NewsDetailBinding stores the value, marks it dirty and requests a rebind; the views update
     * on the next binding pass, not inside this call.
     */
    public abstract void setNews(News news);

}

/*
 * Declares the views of a settings screen and the Setting it shows as fields, assigned once by the
 * protected constructor. setSetting is abstract, so storing the value and refreshing the views is
 * left to a subclass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.taltarix.halal.client.model.Setting;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class SettingBinding extends ViewDataBinding {

    /**
     * Protected so a subclass can store it in setSetting and read it while binding; null until
     * set.
     */
    protected Setting setting;

    public final AppBarLayout appBarLayout;

    public final RelativeLayout searchLayout;

    public final TabLayout tabLayout;

    public final CenteredTitleToolbar toolbar;

    public final WebView webView;

    public final WebView secondWebView;

    /**
     * webView and secondWebView share a type, so swapping them in a subclass call compiles but
     * binds the wrong views.
     */
    protected SettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  AppBarLayout appBarLayout, RelativeLayout searchLayout, TabLayout tabLayout, CenteredTitleToolbar toolbar, WebView webView, WebView secondWebView) {
        super(bindingComponent, root, localFieldCount);

        this.appBarLayout = appBarLayout;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.webView = webView;
        this.secondWebView = secondWebView;
    }

    public abstract void setSetting(Setting setting);
}

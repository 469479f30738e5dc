/*
 * Holds the views of an app bar layout: the toolbar, a tab strip, an icon, title, subtitle and
 * label texts, and a header with avatar, name and email. It carries no model and no binding logic
 * of its own. The constructor only stores the views and hands the root and local field count to
 * ViewDataBinding.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ToolbarBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final ImageView iconView;

    public final RelativeLayout headerLayout;

    public final ImageView avatarView;

    public final TextView nameText;

    public final TextView emailText;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView labelText;

    /**
     * Parameter order differs from field order: titleText and subtitleText come third and fourth
     * and labelText comes last, so a subclass must pass its views in this order.
     */
    protected ToolbarBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 AppBarLayout appBarLayout, ImageView iconView, TextView titleText,
                                 TextView subtitleText, RelativeLayout headerLayout,
                                 ImageView avatarView, TextView nameText, TextView emailText,
                                 TabLayout tabLayout, Toolbar toolbar, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.emailText = emailText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.labelText = labelText;
    }

}

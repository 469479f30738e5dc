/*
 * Base binding for the compass screen that stores fifteen view references, from the app bar,
 * toolbar and tabs to the compass, qiblat and kaaba images and the degree labels. It declares no
 * variables or setters, so it serves only as typed access to views a subclass finds in the layout.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class AbstractCompassBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView compassImage;
    public final TextView currentDegree;
    public final TextView currentDegreeLabel;
    public final ImageView kaabaImage;
    public final RelativeLayout appBarSearchLayout;
    public final LinearLayout compassWarningLayout;
    public final RelativeLayout gridLayout;
    public final RelativeLayout qiblaCompassLayout;
    public final TextView qiblatDegree;
    public final TextView qiblatDegreeLabel;
    public final ImageView qiblatImage;
    public final TabLayout tabLayout;
    public final CenteredTitleToolbar toolbar;
    public final TextView compassWarningText;
    /**
     * Parameters are positional and several share a type: currentDegree, currentDegreeLabel,
     * qiblatDegree, qiblatDegreeLabel and compassWarningText are all TextView, so a swapped
     * argument still compiles and puts the wrong view in a field. For example, CompassBinding
     * passes slot 15 (R.id.current_degree) as currentDegree and slot 14 as currentDegreeLabel.
     */
    protected AbstractCompassBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ImageView compassImage, TextView currentDegree
        , TextView currentDegreeLabel, ImageView kaabaImage, RelativeLayout appBarSearchLayout
        , LinearLayout compassWarningLayout, RelativeLayout gridLayout, RelativeLayout qiblaCompassLayout
        , TextView qiblatDegree, TextView qiblatDegreeLabel, ImageView qiblatImage
        , TabLayout tabLayout, CenteredTitleToolbar toolbar, TextView compassWarningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.compassImage = compassImage;
        this.currentDegree = currentDegree;
        this.currentDegreeLabel = currentDegreeLabel;
        this.kaabaImage = kaabaImage;
        this.appBarSearchLayout = appBarSearchLayout;
        this.compassWarningLayout = compassWarningLayout;
        this.gridLayout = gridLayout;
        this.qiblaCompassLayout = qiblaCompassLayout;
        this.qiblatDegree = qiblatDegree;
        this.qiblatDegreeLabel = qiblatDegreeLabel;
        this.qiblatImage = qiblatImage;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.compassWarningText = compassWarningText;
    }
}

/*
 * Holds the directory detail screen's twelve views and two bindable values for a subclass. The
 * values are a Directory model and a DirectionsHandler. The subclass supplies the views and
 * implements setDirectory and setActions. Each view field is final and assigned once, in parameter
 * order. The two protected fields are the only mutable state and stay null until an implementation
 * of the matching setter stores a value.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.taltarix.halal.client.model.directory.Directory;
import com.taltarix.halal.ui.directory.DirectoryDetailActivity;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class DirectoryBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final CardView firstCard;
    public final CardView secondCard;
    public final TextView headingView;
    public final RelativeLayout searchLayout;
    public final MapView mapView;
    public final LinearLayout infoLayout;
    public final LinearLayout detailLayout;
    public final SlidingUpPanelLayout slidingPanel;
    public final TabLayout tabLayout;
    public final CenteredTitleToolbar toolbar;
    public final TextView footerView;
    /**
     * Declared here so every implementation of setDirectory shares one slot; null until set.
     */
    protected Directory mDirectory;
    /**
     * Handler counterpart to mDirectory, filled by an implementation of setActions.
     */
    protected DirectoryDetailActivity.DirectionsHandler mDirectoryActions;

    protected DirectoryBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , CardView firstCard
        , CardView secondCard
        , TextView headingView
        , RelativeLayout searchLayout
        , MapView mapView
        , LinearLayout infoLayout
        , LinearLayout detailLayout
        , SlidingUpPanelLayout slidingPanel
        , TabLayout tabLayout
        , CenteredTitleToolbar toolbar
        , TextView footerView
    ) {
        // The view arguments are stored without checks, so a null argument leaves the matching
        // public field null.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.headingView = headingView;
        this.searchLayout = searchLayout;
        this.mapView = mapView;
        this.infoLayout = infoLayout;
        this.detailLayout = detailLayout;
        this.slidingPanel = slidingPanel;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.footerView = footerView;
    }
    public abstract void setDirectory(Directory Directory);
    public abstract void setActions(DirectoryDetailActivity.DirectionsHandler DirectoryActions);

}

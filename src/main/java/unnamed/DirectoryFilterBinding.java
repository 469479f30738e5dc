/*
 * Declares the views and click handler of the directory filter screen as fields, filled once
 * through the protected constructor. Setting the handler is abstract, so only a subclass decides
 * how the handler reaches the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.taltarix.halal.ui.directory.filter.DirectoryFilterActivity;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class DirectoryFilterBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can store it in setHandler and read it when binding the search
     * click listener; it is null until setHandler is called.
     */
    protected DirectoryFilterActivity.SearchClickHandler handler;

    public final AppBarLayout appBarLayout;

    public final CardView industryCard;

    public final CardView keywordCard;

    public final CardView searchCard;

    public final CardView stateCard;

    public final EditText keywordEdit;

    public final LinearLayout industryFrame;

    public final LinearLayout keywordFrame;

    public final LinearLayout stateFrame;

    public final TextView keywordText;

    public final RelativeLayout searchLayout;

    public final RecyclerView recyclerView;

    public final LinearLayout resultLayout;

    public final Spinner industrySpinner;

    public final Spinner stateSpinner;

    public final TabLayout tabLayout;

    public final CenteredTitleToolbar toolbar;

    /**
     * Assigns each argument to the same-named field. Four CardViews and four LinearLayouts share
     * types, so a subclass passing them in the wrong order still compiles but binds the wrong
     * views.
     */
    protected DirectoryFilterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  AppBarLayout appBarLayout, CardView industryCard, CardView keywordCard, CardView searchCard,
                                  CardView stateCard, EditText keywordEdit, LinearLayout industryFrame, LinearLayout keywordFrame,
                                  LinearLayout stateFrame, TextView keywordText, RelativeLayout searchLayout,
                                  RecyclerView recyclerView, LinearLayout resultLayout, Spinner industrySpinner, Spinner stateSpinner, TabLayout tabLayout, CenteredTitleToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.appBarLayout = appBarLayout;
        this.industryCard = industryCard;
        this.keywordCard = keywordCard;
        this.searchCard = searchCard;
        this.stateCard = stateCard;
        this.keywordEdit = keywordEdit;
        this.industryFrame = industryFrame;
        this.keywordFrame = keywordFrame;
        this.stateFrame = stateFrame;
        this.keywordText = keywordText;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.resultLayout = resultLayout;
        this.industrySpinner = industrySpinner;
        this.stateSpinner = stateSpinner;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * In the shown subclass this stores the handler, raises a dirty bit and requests a rebind, so
     * the search card's listener changes only on the next binding pass.
     */
    public abstract void setHandler(DirectoryFilterActivity.SearchClickHandler handler);
}

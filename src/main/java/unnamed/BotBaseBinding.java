/*
 * Holds the bot chat screen's views and the handler for its send action. A subclass finds the
 * views in its inflated layout and passes them up through the constructor. The subclass also
 * implements setActions. The view fields are final and set once, while mBotActions is the only
 * mutable state and is read each time the subclass rebinds.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taltarix.halal.ui.bot.BotActivity;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public abstract class BotBaseBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final FrameLayout frameLayout;
    public final EditText inputEdit;
    public final RelativeLayout searchLayout;
    public final RecyclerView recyclerView;
    public final ImageView sendButton;
    public final TabLayout tabLayout;
    public final LinearLayout inputLayout;
    public final CenteredTitleToolbar toolbar;
    /**
     * Stays null until setActions stores a handler; while it is null, BotFragmentBinding leaves
     * the send button without a click listener after the next rebind.
     */
    protected BotActivity.ChatSendHandler mBotActions;

    protected BotBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , FrameLayout frameLayout
        , EditText inputEdit
        , RelativeLayout searchLayout
        , RecyclerView recyclerView
        , ImageView sendButton
        , TabLayout tabLayout
        , LinearLayout inputLayout
        , CenteredTitleToolbar toolbar
    ) {
        // localFieldCount goes straight to ViewDataBinding; BotFragmentBinding passes 0 because it
        // observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.frameLayout = frameLayout;
        this.inputEdit = inputEdit;
        this.searchLayout = searchLayout;
        this.recyclerView = recyclerView;
        this.sendButton = sendButton;
        this.tabLayout = tabLayout;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
    }
    public abstract void setActions(BotActivity.ChatSendHandler BotActions);

}

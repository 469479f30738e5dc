/*
 * Binds the bot chat layout: it locates ten views through mapBindings, hands nine of them to
 * BotBaseBinding and wires the send button's click to the handler given to setActions. mDirtyFlags
 * holds the pending work, with bit 0x1 for a new handler and 0x2 for a full invalidation.
 * setActions and invalidateAll set bits and request a rebind; executeBindings later takes and
 * clears the bits under the object's lock and updates the listener. One SendClickListener is
 * created on first need and reused afterwards.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.taltarix.halal.R;
import com.taltarix.halal.ui.bot.BotActivity;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public class BotFragmentBinding extends BotBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 have no id entry; the constructor takes the root coordinator from slot 0 and
     * the send button from slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.layout_appbar_search, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.text_box, 7);
        sViewsWithIds.put(R.id.input_chat, 8);
        sViewsWithIds.put(R.id.frame_container, 9);
    }

    /**
     * Starts with every bit set, so a binding is pending from construction; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final CoordinatorLayout mCoordinator;
    private SendClickListener mSendClickListener;

    public BotFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 must be above the highest slot used, 9, or the casts in the private
        // constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BotFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (FrameLayout) bindings[9]
                , (EditText) bindings[8]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[6]
                , (ImageView) bindings[1]
                , (TabLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (CenteredTitleToolbar) bindings[4]
        );
        this.mCoordinator = (CoordinatorLayout) bindings[0];
        this.mCoordinator.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if setActions is never called, so the send button's
        // listener is set, to null when there is no handler.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is replaced; either bit alone passes the
            // 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActions(BotActivity.ChatSendHandler BotActions) {
        this.mBotActions = BotActions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Only requests a rebind; the click listener changes when executeBindings runs, not during
        // this call.
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendClickListener botActionsSendOnClickAndroidViewViewOnClickListener = null;
        BotActivity.ChatSendHandler botActions = mBotActions;

        // Example: after setActions(handler) the flags are 0x1, so 0x1 & 0x3 is nonzero, and with
        // a non-null handler the cached listener is rebound to it. With a null handler this branch
        // is skipped and the local stays null.
        if (((dirtyFlags & 0x3L) != 0) && (botActions != null)) {


            if (mSendClickListener == null) {
                mSendClickListener = new SendClickListener();
            }
            botActionsSendOnClickAndroidViewViewOnClickListener = mSendClickListener.bind(botActions);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for any dirty bit even when the handler is null, so clearing the handler
            // removes the click listener.
            this.sendButton.setOnClickListener(botActionsSendOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * bind swaps in the handler and returns this, or returns null for a null handler, so its
     * result can go straight to setOnClickListener.
     */
    public static class SendClickListener implements android.view.View.OnClickListener{
        private BotActivity.ChatSendHandler mActions;
        public SendClickListener bind(BotActivity.ChatSendHandler value) {
            mActions = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            mActions.onSendClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the handler can be supplied only through setActions.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

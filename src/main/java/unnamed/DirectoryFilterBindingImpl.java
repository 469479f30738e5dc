/*
 * Concrete binding for the filter screen. It captures eighteen views, and its one bound value is
 * the SearchClickHandler. setHandler raises bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the dirty word under the lock, and sets or removes the search card's click
 * listener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.ui.directory.filter.DirectoryFilterActivity;
import com.taltarix.halal.utils.CenteredTitleToolbar;

public class DirectoryFilterBindingImpl extends DirectoryFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 2 to 17; slot 0, the root, and slot 1, the search card, are not located through
     * this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.layout_appbar_search, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.frame_keyword, 6);
        sViewsWithIds.put(R.id.cv_keyword, 7);
        sViewsWithIds.put(R.id.et_keyword, 8);
        sViewsWithIds.put(R.id.frame_state, 9);
        sViewsWithIds.put(R.id.cv_state, 10);
        sViewsWithIds.put(R.id.spinner_state, 11);
        sViewsWithIds.put(R.id.frame_industry, 12);
        sViewsWithIds.put(R.id.cv_industry, 13);
        sViewsWithIds.put(R.id.spinner_industry, 14);
        sViewsWithIds.put(R.id.result, 15);
        sViewsWithIds.put(R.id.keyword, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
    }

    // views
    private final CoordinatorLayout rootLayout;

    private DirectoryFilterClickHandler handlerListener;

    // dirty flags: 0x1 handler, 0x2 everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DirectoryFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 18 slots, one past the highest index 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Create the bindings. Usually you should be using
     * {@link #DirectoryFilterBindingImpl(DataBindingComponent, View)}.
     *
     * @param root The view tree to bind to.
     */
    private DirectoryFilterBindingImpl(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // Slot 1 reaches the base class as searchCard; its tag is cleared next, once the view has
        // been captured, since executeBindings sets its listener.
        super(bindingComponent,
                root, 0,
                (AppBarLayout) bindings[2], (CardView) bindings[13], (CardView) bindings[7],
                (CardView) bindings[1], (CardView) bindings[10], (EditText) bindings[8],
                (LinearLayout) bindings[12], (LinearLayout) bindings[6], (LinearLayout) bindings[9],
                (TextView) bindings[16], (RelativeLayout) bindings[3], (RecyclerView) bindings[17],
                (LinearLayout) bindings[15], (Spinner) bindings[14], (Spinner) bindings[11], (TabLayout) bindings[5], (CenteredTitleToolbar) bindings[4]);
        this.searchCard.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first pass sees every field assigned.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "everything". It and the handler bit 0x1 are both covered by the 0x3
            // mask in executeBindings().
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
    public void setHandler(DirectoryFilterActivity.SearchClickHandler Handler) {
        // Stored before bit 0x1 is raised under the lock, so the pass that clears that bit reads
        // this handler.
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a setHandler call during the pass marks
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DirectoryFilterActivity.SearchClickHandler handler = this.handler;

        DirectoryFilterClickHandler handlerOnSearchClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits. Example: after construction the flags are 0x2, and with no
        // handler the card's listener is set to null. After setHandler(h) the flags are 0x1, and
        // the card gets the shared listener bound to h.
        if ((dirtyFlags & 0x3L) != 0) {

            if (handler != null) {
                // read handler::onSearchClick
                if (handlerListener == null) {
                    // Created once and reused; later passes only rebind its handler.
                    handlerListener = new DirectoryFilterClickHandler();
                }
                handlerOnSearchClickAndroidViewViewOnClickListener = handlerListener.bind(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.searchCard.setOnClickListener(handlerOnSearchClickAndroidViewViewOnClickListener);
        }
    }

    public static class DirectoryFilterClickHandler implements View.OnClickListener{
    private DirectoryFilterActivity.SearchClickHandler handler;

        public DirectoryFilterClickHandler bind(DirectoryFilterActivity.SearchClickHandler handler) {
            this.handler = handler;
            // Returns null for a null handler, so the result can go straight to
            // setOnClickListener.
            return (handler == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // handler is non-null for any click that arrives, since executeBindings attaches this
            // listener only after binding a non-null handler.
            handler.onSearchClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the handler can only be set through setHandler.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setHandler and invalidateAll schedule a pass.
        return false;
    }
}

/*
 * Wires two clickable views of a search screen to a handler object. setHandler stores the handler,
 * sets dirty bit 0x1 and requests a rebind; executeBindings then routes stateCard clicks to the
 * handler's onClearClick and searchCard clicks to its onSearchClick. mapBindings fills a 19-slot
 * array: 16 ids are placed through sViewsWithIds and two views take slots 1 and 2 from their
 * layout tags. Dirty flags are read and reset under the object's lock, and the two listener
 * instances are cached and re-pointed on each pass rather than reallocated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.taltarix.halal.R;
import com.taltarix.halal.ui.enumber.ENumberActivity;

public class ENumberActivityBinding extends ENumberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.layout_appbar_search, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.sliding_layout, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.cv_keyword, 10);
        sViewsWithIds.put(R.id.et_keyword, 11);
        sViewsWithIds.put(R.id.cv_category, 12);
        sViewsWithIds.put(R.id.spinner_category, 13);
        sViewsWithIds.put(R.id.cv_source, 14);
        sViewsWithIds.put(R.id.spinner_source, 15);
        sViewsWithIds.put(R.id.cv_status, 16);
        sViewsWithIds.put(R.id.spinner_status, 17);
        sViewsWithIds.put(R.id.frame_container, 18);
    }
    // views
    private final CoordinatorLayout rootLayout;
    // cached click listeners
    private ENumberFirstListener mFirstListener;
    /**
     * Both listeners are created the first time a non-null handler is bound and reused on later
     * passes; only their presenter is replaced.
     */
    private ENumberSecondListener mSecondListener;
    /**
     * All bits are set at first, so hasPendingBindings reports true before any pass has run. The
     * constructor's invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ENumberActivityBinding(final DataBindingComponent bindingComponent, final View root) {
        // 19 slots: the root at 0, slots 1 and 2 taken from view tags, and slots 3 to 18 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ENumberActivityBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // No local fields are observed, so only setHandler and invalidateAll cause a rebind. The
        // indices cast here must match sViewsWithIds and the layout's tags, or a cast fails.
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.support.v7.widget.CardView) bindings[12]
                , (android.support.v7.widget.CardView) bindings[10]
                , (android.support.v7.widget.CardView) bindings[1]
                , (android.support.v7.widget.CardView) bindings[2]
                , (android.support.v7.widget.CardView) bindings[14]
                , (android.support.v7.widget.CardView) bindings[16]
                , (android.widget.EditText) bindings[11]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[7]
                , (com.taltarix.halal.slidepanel.SlidingLayer) bindings[8]
                , (android.widget.Spinner) bindings[13]
                , (android.widget.Spinner) bindings[15]
                , (android.widget.Spinner) bindings[17]
                , (android.support.design.widget.TabLayout) bindings[6]
                , (com.taltarix.halal.utils.CenteredTitleToolbar) bindings[5]
        );
        // The tags on these views were only needed by mapBindings to place them, so they are
        // cleared once read. setRootTag then marks the root view with this binding.
        this.stateCard.setTag(null);
        this.searchCard.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind and is kept apart from the handler bit 0x1, so either one
            // alone triggers the 0x3 mask tested in executeBindings.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public void setHandler(final ENumberActivity.ENumberSearchActions handler) {
        this.handler = handler;
        synchronized(this) {
            // OR keeps any 0x2 still pending from invalidateAll. For example, right after
            // construction the flags become 0x2 | 0x1 = 0x3.
            this.mDirtyFlags |= 0x1L;
        }
        // property id of the handler variable
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset use the same lock as the setters, so a bit set after this point
        // survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ENumberActivity.ENumberSearchActions handler = null;
        handler = this.handler;

        ENumberFirstListener handlerOnSearchClickAndroidViewViewOnClickListener = null;
        ENumberSecondListener handlerOnClearClickAndroidViewViewOnClickListener = null;

        // With a null handler both locals stay null, and the second block then removes the click
        // listeners from both cards.
        if ((dirtyFlags & 0x3L) != 0) {

                if (handler != null) {
                    // read handler::onSearchClick
                    handlerOnSearchClickAndroidViewViewOnClickListener = (((mFirstListener == null) ? (mFirstListener = new ENumberFirstListener()) : mFirstListener).withPresenter(handler));
                    // read handler::onClearClick
                    handlerOnClearClickAndroidViewViewOnClickListener = (((mSecondListener == null) ? (mSecondListener = new ENumberSecondListener()) : mSecondListener).withPresenter(handler));
                }


        }
        // Both blocks test the same mask. With flags of 0x2 after invalidateAll, 0x2 & 0x3 = 0x2,
        // so the listeners are reapplied even when the handler has not changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.stateCard.setOnClickListener(handlerOnClearClickAndroidViewViewOnClickListener);
            this.searchCard.setOnClickListener(handlerOnSearchClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Listener Stub Implementations
    public static class ENumberFirstListener implements View.OnClickListener{
        private ENumberActivity.ENumberSearchActions presenter;
        public ENumberFirstListener withPresenter(ENumberActivity.ENumberSearchActions presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter means a listener with nothing to call is never
            // attached.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            presenter.onSearchClick(arg0);
        }
    }
    public static class ENumberSecondListener implements View.OnClickListener{
        private ENumberActivity.ENumberSearchActions presenter;
        public ENumberSecondListener withPresenter(ENumberActivity.ENumberSearchActions presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards like the first listener, but to onClearClick; executeBindings attaches this
            // one to stateCard.
            presenter.onClearClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, including the handler's, so setHandler is the only way to
        // supply it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

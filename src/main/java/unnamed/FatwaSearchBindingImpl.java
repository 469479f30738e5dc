/*
 * Connects two cards of a search layout to a FatwaActivity.ClickHandler. setPresenter stores the
 * handler and sets dirty bit 0x1, invalidateAll sets 0x2, and when either bit is set
 * executeBindings points firstCard at the handler's onResetClick and secondCard at its
 * onSearchClick. mapBindings fills 17 slots: fourteen ids are placed by sViewsWithIds in slots 3
 * to 16, and the two cards are found in slots 1 and 2 by their tags. The two listener objects are
 * cached across passes and only re-pointed to the current presenter.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.taltarix.halal.R;
import com.taltarix.halal.ui.fatwa.FatwaActivity;

public class FatwaSearchBindingImpl extends FatwaSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent because firstCard and secondCard are located by tag. Each slot
        // set here must match the index that the private constructor casts.
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.sliding_layout, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.cv_keyword, 9);
        sViewsWithIds.put(R.id.et_keyword, 10);
        sViewsWithIds.put(R.id.cv_type, 11);
        sViewsWithIds.put(R.id.spinner_type, 12);
        sViewsWithIds.put(R.id.cv_category, 13);
        sViewsWithIds.put(R.id.spinner_category, 14);
        sViewsWithIds.put(R.id.cv_institution, 15);
        sViewsWithIds.put(R.id.spinner_institution, 16);
    }
    // views
    private final CoordinatorLayout rootLayout;
    // cached click listeners
    private FatwaFirstListener mFirstListener;
    /**
     * Both listeners are created the first time a non-null presenter is bound and then reused; a
     * pass with a null presenter leaves them untouched.
     */
    private FatwaSecondListener mSecondListener;
    /**
     * All bits are set, so a pass is reported pending before the constructor's invalidateAll narrows
     * this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FatwaSearchBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 17 is root slot 0, plus the two tagged cards, plus fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FatwaSearchBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.design.widget.AppBarLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.support.v7.widget.CardView) bindings[13]
                , (android.support.v7.widget.CardView) bindings[15]
                , (android.support.v7.widget.CardView) bindings[9]
                , (android.support.v7.widget.CardView) bindings[1]
                , (android.support.v7.widget.CardView) bindings[2]
                , (android.support.v7.widget.CardView) bindings[11]
                , (android.widget.EditText) bindings[10]
                , (com.taltarix.halal.slidepanel.SlidingLayer) bindings[7]
                , (android.widget.Spinner) bindings[14]
                , (android.widget.Spinner) bindings[16]
                , (android.widget.Spinner) bindings[12]
                , (android.support.design.widget.TabLayout) bindings[5]
                , (com.taltarix.halal.utils.CenteredTitleToolbar) bindings[4]
                , (com.taltarix.halal.ui.pager.BlockViewPager) bindings[6]
        );
        // The tags on the two cards are cleared now that mapBindings has used them to fill slots 1
        // and 2.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This overwrites the flags rather than ORing them, so a pending 0x1 is dropped. But
            // 0x2 alone still satisfies the 0x3 mask, so the presenter is reapplied anyway.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public void setPresenter(final FatwaActivity.ClickHandler presenter) {
        // setVariable rejects every id, so this is the only way to supply the handler, and the
        // views pick it up only on the next binding pass.
        this.mPresenter = presenter;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // property id of the presenter variable
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock pairs with the setters' locked OR, so no
        // bit set concurrently is lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so both listeners in this pass share the same
        // presenter.
        final FatwaActivity.ClickHandler presenter = this.mPresenter;

        FatwaFirstListener handlerOnSearchClickAndroidViewViewOnClickListener = null;
        FatwaSecondListener handlerOnResetClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter both locals stay null, and the cards' click listeners are
                // removed below.
                if (presenter != null) {
                    // read handler::onSearchClick
                    handlerOnSearchClickAndroidViewViewOnClickListener = (((mFirstListener == null) ? (mFirstListener = new FatwaFirstListener()) : mFirstListener).withPresenter(presenter));
                    // read handler::onResetClick
                    handlerOnResetClickAndroidViewViewOnClickListener = (((mSecondListener == null) ? (mSecondListener = new FatwaSecondListener()) : mSecondListener).withPresenter(presenter));
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // firstCard receives the reset listener and secondCard the search listener; the local
            // names show which handler method each one calls.
            this.firstCard.setOnClickListener(handlerOnResetClickAndroidViewViewOnClickListener);
            this.secondCard.setOnClickListener(handlerOnSearchClickAndroidViewViewOnClickListener);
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
    public static class FatwaFirstListener implements View.OnClickListener{
        private FatwaActivity.ClickHandler presenter;
        public FatwaFirstListener withPresenter(FatwaActivity.ClickHandler presenter) {
            this.presenter = presenter;
            // A null presenter yields null, so no listener with nothing to call is ever attached.
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            presenter.onSearchClick(arg0);
        }
    }
    public static class FatwaSecondListener implements View.OnClickListener{
        private FatwaActivity.ClickHandler presenter;
        public FatwaSecondListener withPresenter(FatwaActivity.ClickHandler presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the presenter from the most recent withPresenter.
            presenter.onResetClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

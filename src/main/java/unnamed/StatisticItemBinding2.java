/*
 * Shows a Statistic's title in a card under a CoordinatorLayout root, and extends
 * StatisticItemBinding for the card, title and about-section views. setStatistic stores the model
 * in mStatistic and sets dirty bit 1, invalidateAll sets bit 2, and each requests a rebind.
 * executeBindings clears the flags under the lock and writes the title when either bit is set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Statistic;

public class StatisticItemBinding2 extends StatisticItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_item, 2);
        // The card and the about layout are found by id into slots 2 and 3; slot 0 is the root and
        // slot 1 is the title text.
        sViewsWithIds.put(R.id.ll_about, 3);
    }

    private final CoordinatorLayout mRoot;
    
    /**
     * Every bit is set at the start, so a binding is pending until the first pass.
     */
    private long mDirtyFlags = -1;

    //region View binding
    public StatisticItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatisticItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed as card, title text and about layout, matching slots 2, 1 and 3.
        super(bindingComponent, root, 0,
                (CardView) bindings[2],
                (TextView) bindings[1],
                (LinearLayout) bindings[3]);
        title.setTag(null);
        mRoot = (CoordinatorLayout) bindings[0];
        mRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    //endregion

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    //region Setter & Executer
    @Override
    public void setStatistic(Statistic statistic) {
        this.mStatistic = statistic;
        synchronized (this) {
            // OR keeps a pending invalidateAll bit.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // text starts as null, so it stays null for a null statistic and also when neither bit is
        // set. Only the null-statistic case is written out, and it clears the title.
        String text = null;
        Statistic statist = this.mStatistic;
        long maskedFlags = dirtyFlags & 3L;
        if (maskedFlags != 0L) {
            if (statist != null) {
                text = statist.getTitle();
            }
        }
        if (maskedFlags != 0L) {
            TextViewBindingAdapter.setText(title, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Shows a News model in a card as a title, short content and a formatted creation date. setNews
 * stores the model and sets dirty bit 1, invalidateAll sets bit 2, and both request a rebind.
 * executeBindings takes and clears the flags under the lock, reads the three strings from the
 * model and writes them to the text views when either bit is set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.news.News;

public class NewsItemBinding extends NewsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id, in slot 4; slots 0 to 3 hold the root, title, short
        // content and date.
        sViewsWithIds.put(R.id.card_view, 4);
    }


    private final CoordinatorLayout mRoot;

    /**
     * Every bit is set at the start, so a pending binding is reported from the outset.
     */
    private long mDirtyFlags = -1;

    //region View binding
    public NewsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NewsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters run card, date, short content, title, which is why the slot
        // indices run 4, 3, 2, 1.
        super(bindingComponent, root, 0,
                (CardView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        dateText.setTag(null);
        shortContentText.setTag(null);
        titleText.setTag(null);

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
    public void setNews(News news) {
        this.news = news;
        synchronized (this) {
            // OR keeps bit 2 if an invalidateAll is still pending.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String shortContent;
        String date;
        String title;

        synchronized (this) {
            // Taking and clearing the flags in one locked step means a set made during this pass
            // marks the binding dirty again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        News newsObj = this.news;
        // Bit 1 or 2 triggers the writes. For example, the flags are 2 after construction, so the
        // views get null text until setNews is called.
        long maskedFlags = dirtyFlags & 3L;
        if (maskedFlags != 0L) {
            // A null model writes null to all three views, which replaces any earlier text.
            if (newsObj != null) {
                title = newsObj.getTitle();
                shortContent = newsObj.getShortContent();
                date = newsObj.getCreatedAtFormatted();
            } else {
                //render null object newsObj
                title = null;
                shortContent = null;
                date = null;
            }
        } else {
            title = null;
            shortContent = null;
            date = null;
        }
        if (maskedFlags != 0L) {
            TextViewBindingAdapter.setText(dateText, date);
            TextViewBindingAdapter.setText(shortContentText, shortContent);
            TextViewBindingAdapter.setText(titleText, title);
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

/*
 * Shows one Home model as a title text and an image inside a CoordinatorLayout root. setHomeInfo
 * stores the model, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2
 * instead. executeBindings takes and clears the flags under the lock, then writes the title and
 * the image when either bit is set. mapBindings fills four slots, and only the card view is found
 * by id.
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
import com.taltarix.halal.client.model.Home;
import com.taltarix.halal.utils.ImageUtils;
import com.taltarix.halal.utils.view.RatioImageView;

public class HomeInfoBinding extends HomeInfoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card is looked up by id into slot 3; slots 0 to 2 hold the root, the image and the
        // title, which the constructor casts by index.
        sViewsWithIds.put(R.id.card_view, 3);
    }


    private final CoordinatorLayout mRoot;

    private final RatioImageView imageView;

    /**
     * Every bit is set at the start, so a pending binding is reported before the first pass.
     */
    private long mDirtyFlags = -1;

    //region View binding
    public HomeInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[3],
                (TextView) bindings[2]);
        titleText.setTag(null);

        mRoot = (CoordinatorLayout) bindings[0];
        mRoot.setTag(null);

        imageView = (RatioImageView) bindings[1];
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    //endregion

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh and is kept apart from bit 1, which setHomeInfo sets;
            // executeBindings treats either one as a reason to rewrite both views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    //region Setter & Executer
    @Override
    public void setHomeInfo(Home homeInfo) {
        this.homeInfo = homeInfo;
        synchronized (this) {
            // OR keeps any invalidateAll bit that is still pending, so a set made right after
            // construction still gives one pass with both bits.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Integer image;
        String title;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Home homeItemObj = this.homeInfo;
        // Mask 3 covers bits 1 and 2. For example, the flags are 2 after construction, which gives
        // 2 here, so the views are written with null values even before a model is set.
        long maskedFlags = dirtyFlags & 3L;
        if (maskedFlags != 0L) {
            // A null model yields a null title and image, and these are still pushed to the views
            // so that earlier content is replaced.
            if (homeItemObj != null) {
                title = homeItemObj.getTitle();
                image = homeItemObj.getImage();
            } else {
                //render for null object
                title = null;
                image = null;
            }
        } else {
            title = null;
            image = null;
        }
        if (maskedFlags != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
            ImageUtils.loadImageResource(imageView, image);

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

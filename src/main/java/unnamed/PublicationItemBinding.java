/*
 * Shows a Publication as a thumbnail image, a price text and a title inside a card. setPublication
 * stores the model and sets dirty bit 1, invalidateAll sets bit 2, and each requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads the title, thumbnail and price
 * from the model, and pushes them to the views when either bit is set. mapBindings builds a
 * six-slot array, and two of those views are found by id.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.publication.Publication;
import com.taltarix.halal.utils.ImageUtils;

public class PublicationItemBinding extends PublicationBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        // The card and date views are found by id into slots 4 and 5; slots 0 to 3 hold the root,
        // title, price and image.
        sViewsWithIds.put(R.id.item_date, 5);
    }

    private final CoordinatorLayout mRoot;

    private long mDirtyFlags = -1;

    //region View binding
    public PublicationItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PublicationItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[4],
                (ImageView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // Tags are cleared on the image, price, title and root; the card and date, which were
        // found by id, keep theirs.
        image.setTag(null);
        priceText.setTag(null);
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
    public void setPublication(Publication publication) {
        this.publication = publication;
        synchronized (this) {
            // OR preserves a pending invalidateAll bit.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String priceRate;
        String thumbnail;
        String title;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Publication publicationObj = this.publication;
        // Either bit triggers the writes. For example, flags of 3 after construction plus a
        // setPublication call lead to one rewrite of all three views.
        long maskedFlags = dirtyFlags & 3L;
        if (maskedFlags != 0L) {
            // A null model sends a null thumbnail to ImageUtils.loadImage and null text to both
            // text views.
            if (publicationObj != null) {
                title = publicationObj.getTitle();
                thumbnail = publicationObj.getThumbnail();
                priceRate = publicationObj.getPriceRate();
            } else {
                //render for null object
                title = null;
                thumbnail = null;
                priceRate = null;
            }
        } else {
            // empty otherwise
            title = null;
            thumbnail = null;
            priceRate = null;
        }
        if (maskedFlags != 0L) {
            ImageUtils.loadImage(image, thumbnail);
            TextViewBindingAdapter.setText(priceText, priceRate);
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

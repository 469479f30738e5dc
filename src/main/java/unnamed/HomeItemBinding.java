/*
 * Fills a home card from a Home model: title and count text, up to five icons whose visibility
 * depends on the model's type, and a frame shown for one id. setHome stores the model, ORs in
 * dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings reads and
 * clears the flags under the lock, derives every view value from the model in one pass, and writes
 * them all when bit 1 or 2 was set. The constructor casts the eleven slots filled by mapBindings
 * and clears their tags.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.model.Home;
import com.taltarix.halal.utils.ImageUtils;

public class HomeItemBinding extends HomeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 9);
        // The card view and the count frame are found by id into slots 9 and 10; slots 0 to 8 are
        // cast by index in the constructor.
        sViewsWithIds.put(R.id.frame_count, 10);
    }


    private final CoordinatorLayout mRoot;

    private final FrameLayout frameLayout;

    private final ImageView fourthIcon;
    private final ImageView fifthIcon;
    private final ImageView secondIcon;
    private final ImageView firstIcon;
    private final ImageView thirdIcon;

    /**
     * Every bit is set at the start, so hasPendingBindings is true before any pass.
     */
    private long mDirtyFlags = -1;

    //region View binding
    public HomeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HomeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: the parent takes the card, count text, count card and title in
        // that order, from slots 9, 8, 10 and 6.
        super(bindingComponent, root, 0,
                (CardView) bindings[9],
                (TextView) bindings[8],
                (CardView) bindings[10],
                (TextView) bindings[6]);
        countText.setTag(null);
        titleText.setTag(null);

        mRoot = (CoordinatorLayout) bindings[0];
        mRoot.setTag(null);

        firstIcon = (ImageView) bindings[1];
        firstIcon.setTag(null);

        secondIcon = (ImageView) bindings[2];
        secondIcon.setTag(null);

        thirdIcon = (ImageView) bindings[3];
        thirdIcon.setTag(null);

        fourthIcon = (ImageView) bindings[4];
        fourthIcon.setTag(null);

        fifthIcon = (ImageView) bindings[5];
        fifthIcon.setTag(null);

        frameLayout = (FrameLayout) bindings[7];
        frameLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    //endregion

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rewrite even when the model has not changed.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    //region Setter & Executer
    @Override
    public void setHome(Home home) {
        this.home = home;
        synchronized (this) {
            // OR keeps a pending invalidateAll bit instead of overwriting it.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Integer color;
        Integer icon;
        Integer image;
        int visibilityFirst;
        String title;
        int visibilityThird;
        int visibilityFourth;
        int visibilityFrame;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String count;

        Home homeInfo = this.home;
        // Bits 1 and 2 are the only inputs checked below; any higher bits come from the branch
        // recording further down.
        long maskedFlags = dirtyFlags & 3L;
        if (maskedFlags != 0L) {
            Integer type;
            Integer id;
            Integer countValue;
            if (homeInfo != null) {
                type = homeInfo.getType();
                icon = homeInfo.getIcon();
                id = homeInfo.getId();
                image = homeInfo.getImage();
                title = homeInfo.getTitle();
                countValue = homeInfo.getCount();
                color = homeInfo.getColor();
            } else {
                type = null;
                id = null;
                image = null;
                title = null;
                countValue = null;
                color = null;
                icon = null;
            }

            // safeUnbox turns a null type or id into 0, so a null model or a missing field matches
            // no case and hides every conditional view.
            final int convertedType = ViewDataBinding.safeUnbox(type);
            final int convertedId = ViewDataBinding.safeUnbox(id);
            // A null count becomes an empty string; for example, a count of 5 becomes "5".
            count = countValue == null ? "" : "" + countValue;
            // Type 1 shows the first, second and fifth icons, type 2 the third and type 3 the
            // fourth. Id 1 shows the frame. Every other value leaves that view GONE.
            boolean isAdContent = convertedType == 1;
            boolean isAdViewed = convertedType == 3;
            boolean isNews = convertedType == 2;
            boolean isIcon = convertedId == 1;

            // These bits record which branch each condition took: 8 or 4 for type 1, 512 or 256
            // for type 3, 32 or 16 for type 2, and 128 or 64 for id 1. The view updates below test
            // only bits 1 and 2.
            if (maskedFlags != 0L) {
                if (isAdContent) {
                    dirtyFlags = dirtyFlags | 8L;
                } else {
                    dirtyFlags = dirtyFlags | 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isAdViewed) {
                    dirtyFlags = dirtyFlags | 512L;
                } else {
                    dirtyFlags = dirtyFlags | 256L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isNews) {
                    dirtyFlags = dirtyFlags | 32L;
                } else {
                    dirtyFlags = dirtyFlags | 16L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isIcon) {
                    dirtyFlags = dirtyFlags | 128L;
                } else {
                    dirtyFlags = dirtyFlags | 64L;
                }
            }
            // Example: type 2 with id 1 makes the third icon and the frame VISIBLE and leaves the
            // first, second, fourth and fifth icons GONE.
            visibilityThird = isNews ? View.VISIBLE : View.GONE;
            visibilityFourth = isAdViewed ? View.VISIBLE : View.GONE;
            visibilityFirst = isAdContent ? View.VISIBLE : View.GONE;
            visibilityFrame = isIcon ? View.VISIBLE : View.GONE;
        } else {
            // With neither bit set nothing is written below, so these values are never applied to
            // a view.
            count = null;
            image = null;
            color = null;
            title = null;
            icon = null;
            visibilityFirst = 0;
            visibilityThird = 0;
            visibilityFourth = 0;
            visibilityFrame = 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(countText, count);
            TextViewBindingAdapter.setText(titleText, title);
            // The first, second and fifth icons share one visibility value, so all three follow
            // type 1 together.
            firstIcon.setVisibility(visibilityFirst);
            // The same color resource goes to three icons as their background, while the second
            // icon takes the image drawable and the fifth takes the icon drawable.
            ImageUtils.setBackgroundColorRes(firstIcon, color);
            secondIcon.setVisibility(visibilityFirst);
            ImageUtils.setImageDrawableRes(secondIcon, image);
            thirdIcon.setVisibility(visibilityThird);
            ImageUtils.setBackgroundColorRes(thirdIcon, color);
            fourthIcon.setVisibility(visibilityFourth);
            ImageUtils.setBackgroundColorRes(fourthIcon, color);
            fifthIcon.setVisibility(visibilityFirst);
            ImageUtils.setImageDrawableRes(fifthIcon, icon);
            frameLayout.setVisibility(visibilityFrame);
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

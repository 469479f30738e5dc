/*
 * Exposes the views of a sliding-up panel layout, including an avatar, two icons, a name, a list
 * and sign-in and sign-out cards, and keeps two nullable Integer inputs for a subclass to bind. In
 * SlidingPanelBindingImpl the first input picks which icon is shown and the second is the avatar
 * image resource.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltarix.halal.utils.view.CircularImageView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class AbstractSlidingPanelBinding extends ViewDataBinding {
    public final FrameLayout closeButton;
    public final CircularImageView avatar;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView nameText;
    public final LinearLayout panel;
    public final RecyclerView recyclerView;
    public final CardView signCard;
    public final CardView signOutCard;
    public final FrameLayout slideContainer;
    public final SlidingUpPanelLayout slidingLayout;
    /**
     * Read through safeUnbox in SlidingPanelBindingImpl, so null behaves as 0: 0 shows firstIcon,
     * 1 shows secondIcon and any other value hides both.
     */
    protected Integer visibilityFlag;
    /**
     * Passed as is, null included, to the avatar image loader in SlidingPanelBindingImpl.
     */
    protected Integer imageResource;

    /**
     * Views are stored as given; the constructor binds neither input.
     */
    protected AbstractSlidingPanelBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, FrameLayout closeButton, CircularImageView avatar,
            ImageView firstIcon, ImageView secondIcon, TextView nameText,
            LinearLayout panel, RecyclerView recyclerView, CardView signCard,
            CardView signOutCard, FrameLayout slideContainer, SlidingUpPanelLayout slidingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.avatar = avatar;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.nameText = nameText;
        this.panel = panel;
        this.recyclerView = recyclerView;
        this.signCard = signCard;
        this.signOutCard = signOutCard;
        this.slideContainer = slideContainer;
        this.slidingLayout = slidingLayout;
    }

    public abstract void setVisibilityFlag(Integer visibilityFlag);

    public abstract void setImageResource(Integer imageResource);
}

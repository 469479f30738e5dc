/*
 * Attaches a settings click-handler presenter to five cards of the settings layout. The public
 * constructor has mapBindings gather 34 slots, and the private one casts them into the base fields
 * and calls invalidateAll. setPresenter stores the presenter, sets bit 0x2 and requests a rebind.
 * executeBindings takes and zeroes dirtyFlags under the lock. When bit 0x2 or 0x4 is set, it binds
 * one cached listener per card to the presenter and installs them on firstCard through fifthCard,
 * or installs null on all five when no presenter is set.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.taltarix.halal.ui.prayer.view.SwitchView;
import com.taltarix.halal.ui.setting.SettingActivity;
import com.taltarix.halal.utils.CenteredTitleToolbar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SettingBindingImpl2 extends SettingBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Covers slots 6 to 33. Slots 0 to 5 are the root and the five clickable cards, which
     * mapBindings finds through binding tags instead of ids.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private final CoordinatorLayout rootView;

    /**
     * Each of the five listener fields is created on the first pass that has a presenter and
     * rebound on later passes, so repeated setPresenter calls allocate no new listeners.
     */
    private SettingBindingImpl2.FirstCardClickListener firstCardListener;

    private SettingBindingImpl2.ThirdCardClickListener thirdCardListener;

    private SettingBindingImpl2.SecondCardClickListener secondCardListener;

    private SettingBindingImpl2.FourthCardClickListener fourthCardListener;

    private SettingBindingImpl2.FifthCardClickListener fifthCardListener;

    // 0x2: presenter changed, 0x4: full rebind requested
    private long dirtyFlags = -1;
    static {
        viewIdMap.put(com.taltarix.halal.R.id.sliding_layout, 6);
        viewIdMap.put(com.taltarix.halal.R.id.app_bar_layout, 7);
        viewIdMap.put(com.taltarix.halal.R.id.layout_appbar_search, 8);
        viewIdMap.put(com.taltarix.halal.R.id.toolbar, 9);
        viewIdMap.put(com.taltarix.halal.R.id.tab_layout, 10);
        viewIdMap.put(com.taltarix.halal.R.id.ll_radius, 11);
        viewIdMap.put(com.taltarix.halal.R.id.tv_radius, 12);
        viewIdMap.put(com.taltarix.halal.R.id.card_view_mode, 13);
        viewIdMap.put(com.taltarix.halal.R.id.ll_mode, 14);
        viewIdMap.put(com.taltarix.halal.R.id.switch_view, 15);
        viewIdMap.put(com.taltarix.halal.R.id.card_view_version, 16);
        viewIdMap.put(com.taltarix.halal.R.id.ll_version, 17);
        viewIdMap.put(com.taltarix.halal.R.id.tv_version, 18);
        viewIdMap.put(com.taltarix.halal.R.id.ll_about, 19);
        viewIdMap.put(com.taltarix.halal.R.id.ll_rate, 20);
        viewIdMap.put(com.taltarix.halal.R.id.ll_disclaimer, 21);
        viewIdMap.put(com.taltarix.halal.R.id.card_view_notification, 22);
        viewIdMap.put(com.taltarix.halal.R.id.ll_notification, 23);
        viewIdMap.put(com.taltarix.halal.R.id.tgl_enable_notification, 24);
        viewIdMap.put(com.taltarix.halal.R.id.ll_logout, 25);
        viewIdMap.put(com.taltarix.halal.R.id.slide, 26);
        viewIdMap.put(com.taltarix.halal.R.id.panel, 27);
        viewIdMap.put(com.taltarix.halal.R.id.radius, 28);
        viewIdMap.put(com.taltarix.halal.R.id.radius_20, 29);
        viewIdMap.put(com.taltarix.halal.R.id.radius_15, 30);
        viewIdMap.put(com.taltarix.halal.R.id.radius_10, 31);
        viewIdMap.put(com.taltarix.halal.R.id.radius_5, 32);
        viewIdMap.put(com.taltarix.halal.R.id.cancel, 33);
    }

    public SettingBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 slots: 0 for the root, 1 to 5 for the tagged cards, and 6 to 33 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includes, viewIdMap));
    }

    private SettingBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow argument order: fourthCard is slot 1, firstCard is slot 2 and
        // fifthCard is slot 3. Each cast must therefore keep its own index when the argument list
        // changes.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[7]
            , (CardView) bindings[33]
            , (CardView) bindings[2]
            , (CardView) bindings[4]
            , (CardView) bindings[5]
            , (CardView) bindings[13]
            , (CardView) bindings[22]
            , (CardView) bindings[1]
            , (CardView) bindings[3]
            , (CardView) bindings[16]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[29]
            , (TextView) bindings[32]
            , (FrameLayout) bindings[26]
            , (SlidingUpPanelLayout) bindings[6]
            , (Switch) bindings[15]
            , (TabLayout) bindings[10]
            , (SwitchView) bindings[24]
            , (CenteredTitleToolbar) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            );
        // Clears the binding tags on the five cards that mapBindings located by tag. The cards
        // found by id are not touched here.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        this.fourthCard.setTag(null);
        this.fifthCard.setTag(null);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x4, so the five cards get their listener state before
        // any presenter exists.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x2. 0x4 falls in the same 0x6 mask, and executeBindings()
                // reads the presenter field directly.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags, including right after construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(com.taltarix.halal.ui.setting.SettingActivity.SettingClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // ORed so that a pending 0x4 from invalidateAll is kept.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Example: a fresh binding holds 0x4, and 0x4 & 0x6 = 0x4, so the cards are rebound. After
        // setPresenter the value is 0x2, and 0x2 & 0x6 = 0x2, so they are rebound again. A pass
        // with 0 skips both blocks and leaves the installed listeners as they were.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so all five listeners bind the same presenter in this pass.
        SettingActivity.SettingClickHandler presenter = this.presenter;
        SettingBindingImpl2.FirstCardClickListener presenterOnAboutClickAndroidViewViewOnClickListener = null;

        SettingBindingImpl2.ThirdCardClickListener presenterOnLogoutClickAndroidViewViewOnClickListener = null;

        SettingBindingImpl2.SecondCardClickListener presenterOnDisclaimerClickAndroidViewViewOnClickListener = null;

        SettingBindingImpl2.FourthCardClickListener presenterOnDistanceClickAndroidViewViewOnClickListener = null;

        FifthCardClickListener presenterOnRateClickAndroidViewViewOnClickListener = null;

        // The same mask gates both the listener build and the install below, so listeners are
        // replaced only when a presenter change or full rebind is pending.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null presenter, no cached listener is touched and all five locals stay
                // null.
                if (presenter != null) {
                    // read presenter::onAboutClick
                    if (this.firstCardListener == null) {
                        this.firstCardListener = new SettingBindingImpl2.FirstCardClickListener();
                    }
                    presenterOnAboutClickAndroidViewViewOnClickListener = this.firstCardListener.bind(presenter);

                    // read presenter::onLogoutClick
                    if (this.thirdCardListener == null) {
                        this.thirdCardListener = new SettingBindingImpl2.ThirdCardClickListener();
                    }
                    presenterOnLogoutClickAndroidViewViewOnClickListener = this.thirdCardListener.bind(presenter);

                    // read presenter::onDisclaimerClick
                    if (this.secondCardListener == null) {
                        this.secondCardListener = new SettingBindingImpl2.SecondCardClickListener();
                    }
                    presenterOnDisclaimerClickAndroidViewViewOnClickListener = this.secondCardListener.bind(presenter);

                    // read presenter::onDistanceClick
                    if (this.fourthCardListener == null) {
                        this.fourthCardListener = new FourthCardClickListener();
                    }
                    presenterOnDistanceClickAndroidViewViewOnClickListener = this.fourthCardListener.bind(presenter);

                    // read presenter::onRateClick
                    if (this.fifthCardListener == null) {
                        this.fifthCardListener = new FifthCardClickListener();
                    }
                    presenterOnRateClickAndroidViewViewOnClickListener = this.fifthCardListener.bind(presenter);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Card-to-callback mapping: firstCard to onAboutClick, secondCard to
            // onDisclaimerClick, thirdCard to onLogoutClick, fourthCard to onDistanceClick,
            // fifthCard to onRateClick.
            this.firstCard.setOnClickListener(presenterOnAboutClickAndroidViewViewOnClickListener);
            this.fifthCard.setOnClickListener(presenterOnRateClickAndroidViewViewOnClickListener);
            this.fourthCard.setOnClickListener(presenterOnDistanceClickAndroidViewViewOnClickListener);
            this.secondCard.setOnClickListener(presenterOnDisclaimerClickAndroidViewViewOnClickListener);
            this.thirdCard.setOnClickListener(presenterOnLogoutClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FirstCardClickListener implements View.OnClickListener{
        /**
         * Handler set by bind and read on every click on firstCard.
         */
        private SettingActivity.SettingClickHandler value;
        public SettingBindingImpl2.FirstCardClickListener bind(SettingActivity.SettingClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so executeBindings clears the card's listener
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onAboutClick of the handler from the latest bind.
            this.value.onAboutClick(arg0);
        }
    }
    /**
     * Forwards clicks on thirdCard to onLogoutClick of the bound handler; it binds the same way as
     * FirstCardClickListener.
     */
    public static class ThirdCardClickListener implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public SettingBindingImpl2.ThirdCardClickListener bind(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoutClick(arg0);
        }
    }
    /**
     * Forwards clicks on secondCard to onDisclaimerClick of the bound handler.
     */
    public static class SecondCardClickListener implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public SettingBindingImpl2.SecondCardClickListener bind(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDisclaimerClick(arg0);
        }
    }
    /**
     * Forwards clicks on fourthCard to onDistanceClick of the bound handler.
     */
    public static class FourthCardClickListener implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public SettingBindingImpl2.FourthCardClickListener bind(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDistanceClick(arg0);
        }
    }
    /**
     * Forwards clicks on fifthCard to onRateClick of the bound handler.
     */
    public static class FifthCardClickListener implements View.OnClickListener{
        private SettingActivity.SettingClickHandler value;
        public SettingBindingImpl2.FifthCardClickListener bind(SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRateClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the presenter can only be set through setPresenter.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there are no observed fields and every change reports false.
        return false;
    }
}

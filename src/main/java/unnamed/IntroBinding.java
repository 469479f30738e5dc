/*
 * Connects an UpdateDialogFragment.UpdateDialogHandler to a layout's two buttons. The skip button
 * calls the handler's onCloseClick and the next button calls its onMarketClick. setIntro stores
 * the handler and raises a dirty bit. executeBindings later reads the flags and attaches two
 * reusable listener objects, each of which forwards clicks to the handler it last received. The
 * title, description and container are looked up by id, but nothing here writes to them.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.taltarix.halal.R;
import com.taltarix.halal.ui.intro.UpdateDialogFragment;

public class IntroBinding extends IntroBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The container, title and description ids take slots 3, 4 and 5. Slots 0 to 2 hold the root
     * layout and the two buttons, whose tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * These listener instances are cached. Each is created on the first pass that has a non-null
     * handler and reused afterwards, and a rebind only swaps the handler stored inside it.
     */
    private OnClickListenerImpl firstListener;
    private OnClickListenerImpl1 secondListener;
    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full invalidation. The starting value -1 is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.update, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }

    public IntroBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IntroBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.skipButton.setTag(null);
        this.nextButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * Overwrites any pending bits with 0x2. Because executeBindings tests the 0x3 mask, the
     * listeners are rebuilt from the current handler either way.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null handler is accepted. The next pass then assigns null listeners, which removes click
     * handling from both buttons.
     */
    @Override
    public void setIntro(UpdateDialogFragment.UpdateDialogHandler intro) {
        this.intro = intro;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the flags under the lock, then fetches the listeners and assigns them
     * to the buttons, but only if bit 0x1 or 0x2 was set. Example: after setIntro(h), the flags
     * are 0x1, and 0x1 & 0x3 is non-zero, so the cached firstListener receives h and is set on
     * skipButton.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltarix.halal.ui.intro.UpdateDialogFragment.UpdateDialogHandler intro = this.intro;
        android.view.View.OnClickListener androidViewViewOnClickListenerIntroComTaltarixHalalUiIntroUpdateDialogFragmentUpdateDialogHandlerOnCloseClickAndroidViewViewFirstListener = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerIntroComTaltarixHalalUiIntroUpdateDialogFragmentUpdateDialogHandlerOnMarketClickAndroidViewViewSecondListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler both listener locals stay null. The cached objects keep
                // their old handler but are detached from the buttons.
                if (intro != null) {
                    // read intro::onCloseClick
                    androidViewViewOnClickListenerIntroComTaltarixHalalUiIntroUpdateDialogFragmentUpdateDialogHandlerOnCloseClickAndroidViewViewFirstListener = (((firstListener == null) ? (firstListener = new OnClickListenerImpl()) : firstListener).setValue(intro));
                    // read intro::onMarketClick
                    androidViewViewOnClickListenerIntroComTaltarixHalalUiIntroUpdateDialogFragmentUpdateDialogHandlerOnMarketClickAndroidViewViewSecondListener = (((secondListener == null) ? (secondListener = new OnClickListenerImpl1()) : secondListener).setValue(intro));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.skipButton.setOnClickListener(androidViewViewOnClickListenerIntroComTaltarixHalalUiIntroUpdateDialogFragmentUpdateDialogHandlerOnCloseClickAndroidViewViewFirstListener);
            this.nextButton.setOnClickListener(androidViewViewOnClickListenerIntroComTaltarixHalalUiIntroUpdateDialogFragmentUpdateDialogHandlerOnMarketClickAndroidViewViewSecondListener);
        }
    }
    /**
     * Forwards a click to the stored handler's onCloseClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UpdateDialogFragment.UpdateDialogHandler value;
        /**
         * Returns null instead of this for a null handler, so the caller gets no listener rather
         * than one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(UpdateDialogFragment.UpdateDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value .onCloseClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks are forwarded to onMarketClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UpdateDialogFragment.UpdateDialogHandler value;
        public OnClickListenerImpl1 setValue(UpdateDialogFragment.UpdateDialogHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value .onMarketClick(arg0);
        }
    }

    /**
     * No variable id is accepted, so the handler reaches this binding only through setIntro.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Wires a login layout's two cards and its text view to a LoginActivity.LoginClickHandler.
 * setLoginHandler stores the handler and sets dirty bit 0x2, and invalidateAll sets bit 0x4; in
 * executeBindings either bit points three reusable listener objects at the current handler and
 * installs them. The first card then calls onSignUpClick, the second card onSignInClick and the
 * text onGuestClick, and each listener passes the clicked view on to that method.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.taltarix.halal.R;
import com.taltarix.halal.ui.login.LoginActivity;

public class LoginBindingImpl extends AbstractLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the Facebook button is found by id, in slot 4; slots 0 to 3 are the root, the two
        // cards and the login text, which the constructor reads by index and whose tags it clears.
        sViewsWithIds.put(R.id.login_fb, 4);
    }
    // views
    private final CoordinatorLayout coordinatorLayout;
    // listeners
    private FirstClickListener firstListener;
    private SecondClickListener secondListener;
    private ThirdClickListener thirdListener;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[2]
            , (LoginButton) bindings[4]
            , (TextView) bindings[3]
            );
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.loginText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, and it falls inside the 0x6 mask tested in executeBindings().
                mDirtyFlags = 0x4L;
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
     * Stores the handler outside the lock and flags bit 0x2 inside it, then requests a rebind; the
     * listeners change only in the next executeBindings pass.
     */
    @Override
    public void setLoginHandler(LoginActivity.LoginClickHandler loginHandler) {
        this.loginHandler = loginHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass works on a local copy of the bits, cleared under the lock, so a setLoginHandler
        // call during it leads to one more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginActivity.LoginClickHandler loginHandler = this.loginHandler;
        android.view.View.OnClickListener loginHandlerOnSignUpClickAndroidViewViewAndroidViewViewOnClickListenerImpl = null;
        android.view.View.OnClickListener loginHandlerOnGuestClickAndroidViewViewAndroidViewViewOnClickListenerImpl = null;
        android.view.View.OnClickListener loginHandlerOnSignInClickAndroidViewViewAndroidViewViewOnClickListenerImpl = null;

        // Listener objects are built only when a handler is present and are then kept, so later
        // passes reuse the same three instances and just repoint them at the current handler.
        if ((dirtyFlags & 0x6L) != 0 && loginHandler != null) {
            // read loginHandler::onSignUpClick
            if (firstListener == null) {
                firstListener = new FirstClickListener();
            }
            loginHandlerOnSignUpClickAndroidViewViewAndroidViewViewOnClickListenerImpl = firstListener.setValue(loginHandler);
            // read loginHandler::onGuestClick
            if (secondListener == null) {
                secondListener = new SecondClickListener();
            }
            loginHandlerOnGuestClickAndroidViewViewAndroidViewViewOnClickListenerImpl = secondListener.setValue(loginHandler);
            // read loginHandler::onSignInClick
            if (thirdListener == null) {
                thirdListener = new ThirdClickListener();
            }
            loginHandlerOnSignInClickAndroidViewViewAndroidViewViewOnClickListenerImpl = thirdListener.setValue(loginHandler);
        }

        // Runs even when the handler is null: the three locals then stay null, so every listener
        // is removed from the cards and the text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.firstCard.setOnClickListener(loginHandlerOnSignUpClickAndroidViewViewAndroidViewViewOnClickListenerImpl);
            // secondCard is given thirdListener, the one that calls onSignInClick, while
            // secondListener goes to loginText.
            this.secondCard.setOnClickListener(loginHandlerOnSignInClickAndroidViewViewAndroidViewViewOnClickListenerImpl);
            this.loginText.setOnClickListener(loginHandlerOnGuestClickAndroidViewViewAndroidViewViewOnClickListenerImpl);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private LoginActivity.LoginClickHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener; otherwise it
         * returns this same instance, now holding the new handler.
         */
        public FirstClickListener setValue(LoginActivity.LoginClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked card's view straight through to onSignUpClick.
            value.onSignUpClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private LoginActivity.LoginClickHandler value;
        public SecondClickListener setValue(LoginActivity.LoginClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onGuestClick; this listener is attached to loginText.
            value.onGuestClick(arg0);
        }
    }
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private LoginActivity.LoginClickHandler value;
        public ThirdClickListener setValue(LoginActivity.LoginClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onSignInClick; this listener is attached to secondCard.
            value.onSignInClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): loginHandler
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the handler has to be set through setLoginHandler.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

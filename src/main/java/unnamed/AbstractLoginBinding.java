/*
 * Holds the two cards, the Facebook login button and the login text of a login screen, plus the
 * click handler that a subclass wires to them.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;
import com.taltarix.halal.ui.login.LoginActivity;

public abstract class AbstractLoginBinding extends ViewDataBinding {
    public final CardView firstCard;
    public final CardView secondCard;
    public final LoginButton facebookButton;
    public final TextView loginText;
    /**
     * Stays null until setLoginHandler runs; while it is null, LoginBindingImpl leaves the cards
     * and the text without click listeners.
     */
    protected LoginActivity.LoginClickHandler loginHandler;

    protected AbstractLoginBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, CardView firstCard, CardView secondCard,
            LoginButton facebookButton, TextView loginText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.facebookButton = facebookButton;
        this.loginText = loginText;
    }

    /**
     * In LoginBindingImpl the listeners change only in the next binding pass, not in this call.
     */
    public abstract void setLoginHandler(LoginActivity.LoginClickHandler loginHandler);
}

// Stand-in for Facebook SDK's LoginButton (facebook-login): a plain Button whose click starts the login through
// LoginManager with the read permissions set on it.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoginButton extends Button {

    private List<String> permissions = Collections.emptyList();

    /**
     * This stub has only the layout constructor; the SDK's button also offers the (Context) and
     * (Context, AttributeSet, int) constructors.
     */
    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every click starts a login, even with a user logged in, whereas the SDK's button then
        // offers to log out instead.
        setOnClickListener(v -> LoginManager.getInstance().logInWithReadPermissions(getActivity(), permissions));
    }

    public void setReadPermissions(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }

    /**
     * When no Activity is found, the cast throws ClassCastException here, while the SDK throws a
     * FacebookException.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper)
            context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }
}

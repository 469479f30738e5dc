/*
 * Login screen that signs the user in with Google or Facebook and turns the account data into a
 * LoginRequest for LoginPresenter. When the server accepts the login, it stores the user, marks
 * them as logged in and opens MainActivity. The sign-up and sign-in buttons first open
 * PdpaActivity. A RESULT_OK reply under request code 9090 carries an "action" extra that starts
 * either the Facebook flow or the Google flow. Google sign-in results return under request code
 * 1007, and every other result goes to the Facebook callback manager. After each provider result,
 * the provider session is revoked or logged out.
 */
package com.taltarix.halal.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.request.LoginRequest;
import com.taltarix.halal.client.entity.response.NewsEventResponse;
import com.taltarix.halal.client.entity.response.auth.LoginResponse;
import com.taltarix.halal.ui.main.MainActivity;
import com.taltarix.halal.ui.pdpa.PdpaActivity;
import com.taltarix.halal.utils.DialogUtils;
import com.taltarix.halal.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AbstractLoginBinding;
import unnamed.BaseActivity;

public class LoginActivity extends BaseActivity implements
        GoogleApiClient.OnConnectionFailedListener,
        LoginView {

    AbstractLoginBinding binding;
    LoginClickHandler clickHandler;

    LoginPresenter presenter;
    //facebook
    private CallbackManager callbackManager;
    //google
    GoogleApiClient googleApiClient;
    /**
     * Set by onLoginResult to 1 for Google or 2 for Facebook. revokeLogin reads it to pick which
     * provider session to end. It is 0 until the first result arrives.
     */
    int loginType;
    String userName;
    String userEmail;

    private void setupGoogleSignIn() {
        // Email and profile are requested so that onLoginResult can read the account's email,
        // names and display name.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.me"))
                .requestEmail()
                .requestProfile()
                .build();

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and sends unresolved connection failures to onConnectionFailed. The client has to exist
        // before a 9090 result asks it for a sign-in intent.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        LogUtils.logDebug("GOOGLE", "Success");
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                        LogUtils.logDebug("GOOGLE", "Suspended -> " + i);
                    }
                })
                .build();
    }

    private void setupFacebookSignIn() {

        // Asks for the email permission so that the Graph reply can contain the "email" field that
        // onLoginResult reads.
        binding.facebookButton.setReadPermissions("email");
        // Registering with callbackManager is what lets onActivityResult pass Facebook's results
        // back into this callback.
        binding.facebookButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                handleLoginResult(loginResult);
            }

            @Override
            public void onCancel() {

                Toast.makeText(getApplicationContext(), "Login attempt canceled.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException e) {

                Toast.makeText(getApplicationContext(), "Login Failed.", Toast.LENGTH_SHORT).show();
            }

            private void handleLoginResult(LoginResult loginResult) {
                // Fetches the current user's profile asynchronously with the access token from the
                // login. The callback hands the JSON object on as result code 2.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        this::handleGraphResponse);
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email,gender,first_name,last_name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            private void handleGraphResponse(JSONObject object, GraphResponse response) {
                onLoginResult(2, object);
            }
        });
    }

    /**
     * Revokes Google access or logs out of Facebook, depending on loginType. With loginType still
     * 0, neither branch runs. Failures are logged and not rethrown, so the login flow continues.
     */
    private void revokeLogin() {
        try {
            if (loginType == 1) {
                Auth.GoogleSignInApi.revokeAccess(googleApiClient)
                        .setResultCallback(LoginActivity::logRevokeResult);
            }
            if (loginType == 2) {
                LoginManager.getInstance().logOut();
            }
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }

    }

    /**
     * NEW_TASK together with CLEAR_TASK replaces the whole task, so LoginActivity becomes its only
     * activity and Back cannot return to the caller. The id is passed under the "id" extra.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    private static void logRevokeResult(Status status) {
        LogUtils.logDebug("Google", status.isSuccess() ? "Revoke access success!"
                : "Revoke access failed!");
    }

    // 1 = Google account, 2 = Facebook graph object
    private void onLoginResult(int resultCode, Object requestValue) {
        // requestValue is cast according to the code, so callers must pass a GoogleSignInAccount
        // with 1 and a JSONObject with 2. Any other code only shows a toast.
        if (resultCode == 1) {
            // Successfully signed in
            loginType = 1;
            GoogleSignInAccount account = (GoogleSignInAccount) requestValue;
            userName = account.getDisplayName();
            userEmail = account.getEmail();
            LogUtils.logDebug("Name",userName + " Email: " + userEmail);
            presenter.login(new LoginRequest.Builder()
                    .setEmail(account.getEmail())
                    .setFirstName(account.getGivenName())
                    .setLastName(account.getFamilyName())
                    .setUserName(account.getDisplayName())
                    .setSocialType("Google")
                    .build());
        } else if (resultCode == 2) {
            // getString throws JSONException when a field is missing, for example a profile with
            // no email. In that case no request is sent and only a warning is logged.
            try {
                loginType = 2;
                JSONObject object = (JSONObject) requestValue;
                userEmail = object.getString("email");
                userName = object.getString("name");
                LogUtils.logDebug("Name",userName + " Email: " + userEmail);
                presenter.login(new LoginRequest.Builder()
                        .setEmail(object.getString("email"))
                        .setFirstName(object.getString("first_name"))
                        .setLastName(object.getString("last_name"))
                        .setUserName(object.getString("name"))
                        .setSocialType("Facebook")
                        .build());
            } catch (JSONException e) {
                LogUtils.logWarning("Exception", e.toString());
            }
        } else {
            Toast.makeText(this, "Invalid email", Toast.LENGTH_SHORT).show();
        }
        // Runs after every branch, including the toast and a JSON failure, so the provider session
        // is ended even when no login request was sent.
        revokeLogin();
    }

    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows a failed or cancelled sign-in as ApiException. That case is only
            // logged, and the user sees no message.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            onLoginResult(1, account);
        } catch (ApiException e) {
            LogUtils.logInfo("Handle", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    @Override public void showLoading() {
        showProgress();
    }

    @Override public void showNewsEvent(NewsEventResponse response) {

    }

    @Override public void showLoginResult(LoginResponse response) {
        hideProgress();
        // With the error flag set, nothing happens beyond hiding the progress indicator that
        // showError or the success path also hides.
        if (!response.getError()) {
            MainActivity.start(this);
            database.setUser(response.getData());
            database.setLoggedIn(true);
        }
    }

    @Override public void showError(Throwable e) {
        hideProgress();
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(e), this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Under request code 9090 with RESULT_OK, action 1 clicks the Facebook button in code and
        // action 2 starts Google sign-in under request code 1007. Other actions, including the
        // default of -1, do nothing.
        if (resultCode == RESULT_OK && requestCode == 9090) {
            int action = data.getIntExtra("action", -1);
            switch (action) {
                case 1:
                    //facebook
                    binding.facebookButton.performClick();
                    break;
                case 2:
                    //google
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                    startActivityForResult(signInIntent, 1007);
                    break;
                default:
                    break;
            }
        } else if (requestCode == 1007) {
            handleGoogleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
        } else {
            // All other results go here, including a 9090 result that is not RESULT_OK, and the
            // Facebook button's own sign-in result.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Injection must come before setView, because presenter is null until then. callbackManager
     * must also exist before setupFacebookSignIn registers the button callback with it.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        getActivityComponent().inject(this);
        presenter.setView(this);
        clickHandler = new LoginClickHandler(this);
        binding.setLoginHandler(clickHandler);
        callbackManager = CallbackManager.Factory.create();
        setupGoogleSignIn();
        setupFacebookSignIn();
    }

    /**
     * Bound to the layout through setLoginHandler. Sign-up and sign-in both open PdpaActivity,
     * with mode 2 and mode 1, while guest opens MainActivity without a server login.
     */
    public class LoginClickHandler {

        Context context;

        LoginClickHandler(Context context) {

            this.context = context;
        }

        public void onSignUpClick(View view) {
            PdpaActivity.start(LoginActivity.this, 2);
        }

        public void onSignInClick(View view) {
            PdpaActivity.start(LoginActivity.this, 1);
        }

        public void onGuestClick(View view) {
            MainActivity.start(LoginActivity.this);
        }
    }

    @Override
    public void onDestroy() {
        // Detaching the view clears the presenter's disposables, which cancels a login still in
        // flight so that its result never reaches this activity.
        presenter.setView(null);
        super.onDestroy();
    }
}

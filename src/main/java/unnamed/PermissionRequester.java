/*
 * Requests runtime permissions through RxPermissions and reports one granted flag to a
 * PermissionResultListener on the main thread. setRxPermissions must run before any request,
 * because requestPermissions throws otherwise. The same call also switches the dialog context to
 * the given activity. The rationale dialog either repeats the same request or ends the process.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.taltarix.halal.R;
import com.taltarix.halal.utils.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.PermissionResults.PermissionResultListener;

/**
 * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
 */
@SuppressLint("CheckResult")
public class PermissionRequester {

    private Context context;
    private RxPermissions rxPermissions;

    public PermissionRequester(Context context) {
        this.context = context;
    }

    private void ensureRxPermissions() {
        if (rxPermissions == null)
            throw new RuntimeException("RxPermissions need to be set first");
    }

    private static void exitApp(DialogInterface dialog, int which) {
        dialog.dismiss();
        // System.exit ends the whole process, not just this screen.
        System.exit(0);
    }

    /**
     * The dialog and which arguments go unused; retrying reissues the request with the same
     * listener.
     */
    private void retryRequest(PermissionResultListener listener, String[] permissions, DialogInterface dialog, int which) {
        requestPermissions(listener, permissions);
    }
    
    public void setRxPermissions(RxPermissions rxPermissions, Context activity) {
        this.rxPermissions = rxPermissions;
        // The rationale dialog needs a window, so it is built on the current activity.
        this.context = activity;
    }
    
    public void requestPermissions(PermissionResultListener listener, String... permissions) {

        ensureRxPermissions();

        // RxPermissions emits one Boolean that is true only when every listed permission is
        // granted. Errors are only logged, so the listener gets no call on failure.
        rxPermissions.request(permissions)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onPermissionResult,
                        throwable -> LogUtils.logWarning("Throwable", throwable.toString()));
    }

    public void showRationaleDialog(PermissionResultListener listener, String... permissions) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        // Not cancelable, so the user must pick either retry or exit.
        builder.setCancelable(false);
        builder.setTitle(R.string.permission_text);
        builder.setMessage(R.string.permission_explain2_text);
        builder.setPositiveButton(R.string.request_again_text, (dialog, which) -> retryRequest(listener, permissions, dialog, which));
        builder.setNegativeButton(R.string.no_text, (dialog, which) -> exitApp(dialog, which));
        builder.show();
    }
}

/*
 * Shows short toasts and single-button alert dialogs; the three-argument showAlert forwards to the
 * listener variant with no listener.
 */
package com.taltarix.halal.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.taltarix.halal.R;

public class DialogUtils {

    public static void showToast(String message,Context context){
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("NewApi")
    public static void showAlert(String title,String message,Context context){
        showAlert(title, message, context, null);
    }

    @SuppressLint("NewApi")
    public static void showAlert(String title,String message,Context context, DialogInterface.OnClickListener onClickListener){

        // Only an Activity context can be checked here. A finishing Activity gets a debug log
        // instead of a dialog, while any other context goes straight to the builder.
        if(context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                // if the activity is not active, then the context should not be used to display the dialog
                LogUtils.logDebug("DialogUtils","quickAlert: trying to show dialog using inactive Context");
                return;
            }
        }

        // This final copy lets the anonymous OK handler capture the caller's listener.
        final DialogInterface.OnClickListener tempListener = onClickListener;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context,R.style.ProgressDialogCustom);
        alertDialog.setTitle(title);
        // The dialog is not cancelable, so the single OK button is the way to close it. The dialog
        // is dismissed first, then the caller's listener, if any, receives the same dialog and
        // button index.
        alertDialog.setMessage(message).setCancelable(false).setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(tempListener != null)
                    tempListener.onClick(dialog,which);
            }
        });
        alertDialog.create();
        alertDialog.show();
    }
}

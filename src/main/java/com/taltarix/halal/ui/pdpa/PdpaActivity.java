/*
 * Shows an agreement page and returns the user's choice to the calling activity. start launches it
 * for a result with request code 9090 and an int extra "id". The agree button returns RESULT_OK
 * with that id under "action", and the disagree button returns RESULT_CANCELED with no data.
 */
package com.taltarix.halal.ui.pdpa;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.taltarix.halal.R;

import unnamed.AgreementBindingBase;
import unnamed.BaseActivity;

public class PdpaActivity extends BaseActivity {

    AgreementBindingBase binding;
    int id;

    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, PdpaActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, 9090);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (AgreementBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_pdpa);

        Intent i = getIntent();
        if (i != null) {
            // A missing extra, or a null intent, leaves id at 0.
            id = i.getIntExtra("id", 0);
        }

        // Only ids 1 and 2 load the bundled asset page; any other id leaves the web view empty,
        // but both buttons still work.
        if (id == 1 || id == 2) {
            binding.webView.loadUrl("file:///android_asset/page/pdpa.html");
        }

        binding.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                // Echoing the id tells the caller which id was accepted.
                i.putExtra("action", id);
                setResult(Activity.RESULT_OK, i);
                finish();
            }
        });

        binding.disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }
}

/*
 * Lets the user pick a star rating, shows a text description for the chosen star count, and
 * submits the rating through RatePresenter. onCreate wires up the binding, injection, presenter
 * view, click handler and rating listener, then restores any rating stored locally. A tap routed
 * through RateClickHandler calls submitRating, which either flags a zero rating or sends a
 * whole-star request. A success response stores the rating and shows a dialog whose OK button
 * closes the screen.
 */
package com.taltarix.halal.ui.setting.rate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.request.RateRequest;
import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.utils.DialogUtils;

import unnamed.BaseActivity;
import unnamed.RateBinding;

public class RateActivity extends BaseActivity implements RatingBar.OnRatingBarChangeListener, RateView {

    RatePresenter presenter;

    /**
     * Handed to the layout binding in onCreate, so that its onRateClick can trigger submitRating.
     */
    RateClickHandler clickHandler;
    RateBinding binding;
    RatingBar ratingBar;
    TextView ratingDescription;
    TextView zeroRatingLabel;
    /**
     * Loaded from the rating_list array resource; index n-1 holds the description for n stars.
     */
    String[] ratingDescriptions;

    private void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_rate_app));
            actionBar.setElevation(4.0F);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    private void onNavigationClick(View view) {
        finish();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RateActivity.class));
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void onDataLoaded(BaseResponse data) {

        hideProgress();
        // The thanks dialog, and with it the local save, happens only when the response is not
        // flagged as an error; a flagged response just hides the spinner.
        if (!data.getError()) {
            showThanksDialog();
        }
    }

    @Override
    public void onLoadError(Throwable throwable) {

        hideProgress();

        DialogUtils.showAlert(
                getString(R.string.label_error),
                errorHelper.getErrorMessage(throwable),
                this
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_rate_app);

        getActivityComponent().inject(this);

        // Attached before any submit, so that the presenter's loading and result callbacks reach
        // this activity.
        presenter.setView(this);

        clickHandler = new RateClickHandler(this);

        binding.setPresenter(clickHandler);

        ratingBar = binding.ratingBar;
        ratingDescription = binding.starText;
        zeroRatingLabel = binding.warningText;
        ratingDescriptions = getResources().getStringArray(R.array.rating_list);

        ratingBar.setOnRatingBarChangeListener(this);

        setupToolbar();

        // A stored rating of 0 means none yet and is skipped. Below one star there is no
        // description, because (int) 0.5 - 1 would index -1. Example: a stored 4.0 selects
        // ratingDescriptions[3].
        if (database.getRating() != 0) {
            ratingBar.setRating(database.getRating());
            if (database.getRating() >= 1) {
                ratingDescription.setText(ratingDescriptions[(int) database.getRating() - 1]);
            }
        }
    }

    private void submitRating() {

        // Holds a single check: a zero rating sets the warning text and moves focus to the bar
        // instead of sending anything.
        boolean isError = false;
        View errorView = null;

        if (ratingBar.getRating() == 0) {
            zeroRatingLabel.setText(getString(R.string.label_rate_zero));
            errorView = ratingBar;
            isError = true;
        }

        if (isError) {
            errorView.requestFocus();
        } else {
            // The float rating is truncated to whole stars, so a rating of 3.5 is sent as 3.
            presenter.submitRate(new RateRequest.Builder()
                    .setRate((int) ratingBar.getRating())
                    .build()
            );
        }
    }

    @SuppressWarnings("UnusedParameters")
    private void onDialogOk(DialogInterface dialog, int which) {
        // Dismisses the dialog and closes the screen; because the dialog is not cancelable, OK is
        // the way to leave it.
        dialog.dismiss();
        finish();
    }

    private void showThanksDialog() {

        // Saves the bar's current float value rather than the truncated number that was sent, so a
        // 3.5 selection is stored as 3.5 while 3 was submitted. onCreate reads it back through
        // getRating on the next visit.
        database.setRating(ratingBar.getRating());

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ProgressDialogCustom);
        builder.setTitle("Rating");
        builder.setMessage("Thank you for your rate")
                .setCancelable(false)
                .setPositiveButton(getString(R.string.label_ok), this::onDialogOk);

        builder.create();
        builder.show();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Ratings below one star have no description and are skipped. (int) rating - 1 maps 1..n
        // stars to indices 0..n-1, and 2.5 maps to index 1, so rating_list needs one entry per star.
        if (rating >= 1) {
            ratingDescription.setText(ratingDescriptions[(int) rating - 1]);
        }
    }


    public class RateClickHandler {

        Context context;

        RateClickHandler(Context context) {
            this.context = context;
        }

        /**
         * Ignores the clicked view; every click runs the same validation and submit.
         */
        public void onRateClick(View view) {
            submitRating();
        }
    }

    @Override
    public void onDestroy() {
        presenter.setView(null);
        super.onDestroy();
    }
}

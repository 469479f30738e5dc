/*
 * Screen where the user rates one premise for cleanliness and facilities and leaves a comment. The
 * premise arrives as JSON in the launching intent. onCreate preselects the ratings last saved
 * locally for that premise and asks RatingPresenter for the stored rating, whose date and comment
 * then fill the form. Two bottom navigation bars pick ratings 1 to 5, and the text watcher keeps
 * comment current. Submit, through the bound RateHandler, sends all three, and a successful reply
 * saves the ratings locally and shows a dialog that closes the screen.
 */
package com.taltarix.halal.ui.premise.rate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.request.RateRequest;
import com.taltarix.halal.client.entity.response.BaseResponse;
import com.taltarix.halal.client.entity.response.PremiseRateResponse;
import com.taltarix.halal.client.model.Premise;
import com.taltarix.halal.utils.DialogUtils;

import unnamed.BaseActivity;
import unnamed.PremiseRateBinding;

public class PremiseRateActivity extends BaseActivity implements RatingView, TextWatcher {

    PremiseRateBinding binding;
    Premise premise;
    /**
     * 1-based rating from 1 to 5, the form in which RateRequest sends it.
     */
    int cleanRating;
    int facilityRating;
    String comment;
    RateHandler rateHandler;
    RatingPresenter presenter;
    /**
     * Position i holds the menu item id for rating i+1, the same mapping the two menu handlers
     * use.
     */
    Integer ratingItemIds[] = new Integer[]{R.id.item_1, R.id.item_2, R.id.item_3, R.id.item_4, R.id.item_5};
    String ratingLabels[];


    /**
     * Bound to the layout as its rate presenter, which is how the layout's submit control reaches
     * onSubmitClicked.
     */
    public class RateHandler {
        Context context;

        RateHandler(Context context) {
            this.context = context;
        }

        public void onSubmitClicked(View view) {
            // Built from whatever the fields hold at tap time: the current ratings and the comment
            // as last seen by afterTextChanged.
            RateRequest rateRequest = new RateRequest.Builder()
                    .setPremiseId(premise.getId())
                    .setRatingClean(cleanRating)
                    .setRatingFacility(facilityRating)
                    .setComment(comment)
                    .build();
            presenter.submitRating(rateRequest);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(getString(R.string.label_rate_premise));
            actionBar.setElevation(4);
            binding.toolbar.setTitleTextColor(Color.WHITE);

            binding.toolbar.setNavigationOnClickListener((v) -> onNavigationClicked(v));
        }
    }

    private void onNavigationClicked(View view)
    {
        finish();
    }


    /**
     * Maps item_1 to item_5 onto positions 0 to 4. Any other id is ignored but still reported as
     * handled, and returning true lets the bar mark the tapped item selected.
     */
    private boolean onCleanMenuItem(MenuItem item)
    {
        int clean = 0;
        switch (item.getItemId())
        {
            case R.id.item_1:
                clean = 0;
                break;

            case R.id.item_2:
                clean = 1;
                break;

            case R.id.item_3:
                clean = 2;
                break;

            case R.id.item_4:
                clean = 3;
                break;

            case R.id.item_5:
                clean = 4;
                break;

            default:
                return true;
        }
        selectCleanRating(clean);
        return true;
    }

    private boolean onFacilityMenuItem(MenuItem item)
    {
        int rate = 0;
        switch (item.getItemId())
        {
            case R.id.item_1:
                rate = 0;
                break;

            case R.id.item_2:
                rate = 1;
                break;

            case R.id.item_3:
                rate = 2;
                break;

            case R.id.item_4:
                rate = 3;
                break;

            case R.id.item_5:
                rate = 4;
                break;

            default:
                return true;
        }
        selectFacilityRating(rate);
        return true;
    }

    /**
     * position is 0-based and must be 0 to 4 to index ratingLabels, and the stored rating is
     * position plus one. For example, item_3 gives position 2, label ratingLabels[2] and
     * facilityRating 3.
     */
    private void selectFacilityRating(int position)
    {
        binding.textRate.setText(ratingLabels[position]);
        facilityRating = position+1;
    }

    private void selectCleanRating(int position)
    {
        binding.textClean.setText(ratingLabels[position]);
        cleanRating = position+1;
    }

    private void showThankYouDialog() {

        // Saved under a key per premise id, so onCreate can preselect these ratings the next time
        // this premise is opened.
        database.setIntPref("clean_rating_" + premise.getId(), cleanRating);
        database.setIntPref("facility_rating_" + premise.getId(), facilityRating);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.ProgressDialogCustom);

        alertDialogBuilder.setTitle("Rating");
        alertDialogBuilder.setMessage("Thank you for your rate")
                .setCancelable(false)
                .setPositiveButton(getString(R.string.label_ok), (dialog, id) -> onDialogOk(dialog, id));

        alertDialogBuilder.create();
        alertDialogBuilder.show();
    }

    private void onDialogOk(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void onRated(BaseResponse response) {
        hideProgress();
        // When the response flags an error, only the progress indicator is hidden and no dialog
        // appears.
        if (!response.getError()) {
            showThankYouDialog();
        }
    }

    @Override
    public void showRate(PremiseRateResponse response) {
        // Filling etFeedback also fires afterTextChanged, since the watcher is attached by then,
        // so a loaded comment becomes the one a later submit sends.
        if (!response.getError() && response.getData() != null)
        {
            binding.rateTextView.setVisibility(View.VISIBLE);
            binding.setRateValue(response.getData().getDateFormatted());
            binding.etFeedback.setText(response.getData().getComment());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        comment = s.toString();
    }

    @Override
    public void showError(Throwable error) {
        hideProgress();
        DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(error), this);
    }

    public static void start(Activity activity, Premise premise) {
        Intent intent = new Intent(activity, PremiseRateActivity.class);
        intent.putExtra("premise", new Gson().toJson(premise));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_premise_rate);
        // Injection must come before setView, because presenter is null until injected.
        getActivityComponent().inject(this);
        presenter.setView(this);
        rateHandler = new RateHandler(this);
        binding.setRatePresenter(rateHandler);
        // Labels must be loaded before the select calls below, which read them.
        ratingLabels = getResources().getStringArray(R.array.rating_list);
        setupToolbar();

        Intent intent = getIntent();

        if (intent != null) {
            premise = new Gson().fromJson(intent.getStringExtra("premise"), Premise.class);
            binding.setPremise(premise);
            // Stored ratings are 1-based, so subtracting one gives the position used by the select
            // methods and as an index into ratingItemIds, and both need a value from 0 to 4. A
            // saved rating of 2 preselects item_2 and label ratingLabels[1].
            int clean = database.getIntPref("clean_rating_" + premise.getId())-1;
            int facility = database.getIntPref("facility_rating_" + premise.getId())-1;
            selectFacilityRating(facility);
            selectCleanRating(clean);
            binding.rateView.setSelectedItemId(ratingItemIds[facility]);
            binding.rateCleanView.setSelectedItemId(ratingItemIds[clean]);
            // Fetches the server-side rating asynchronously, and showRate applies it later on the
            // main thread.
            presenter.loadRating(premise.getId());
        }

        // Set after the intent block, and the text watcher added next keeps it in step with the
        // feedback field.
        comment = "";

        binding.etFeedback.addTextChangedListener(this);
        binding.rateView.setOnNavigationItemSelectedListener((item) -> onFacilityMenuItem(item));
        binding.rateCleanView.setOnNavigationItemSelectedListener((item) -> onCleanMenuItem(item));
    }

    @Override
    public void onDestroy() {
        // Detaching before super clears the presenter's subscriptions, so no callback reaches a
        // destroyed activity.
        presenter.setView(null);
        super.onDestroy();
    }
}

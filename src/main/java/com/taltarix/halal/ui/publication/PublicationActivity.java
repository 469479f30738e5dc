/*
 * Shows a scrollable list of publications fetched through PublicationPresenter and opens a tapped
 * item in another app. onCreate inflates the layout, injects the presenter, attaches itself as the
 * view, builds the toolbar and list, then asks for data. The presenter then calls back
 * showLoading, showPublications or showError. Taps reach onItemClick from PublicationAdapter, and
 * onDestroy detaches the view when the screen ends.
 */
package com.taltarix.halal.ui.publication;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.taltarix.halal.R;
import com.taltarix.halal.client.entity.response.PublicationResponse;
import com.taltarix.halal.client.model.publication.Publication;
import com.taltarix.halal.utils.DialogUtils;

import javax.inject.Inject;

import unnamed.BaseActivity;
import unnamed.ListBinding;

public class PublicationActivity extends BaseActivity
    implements PublicationAdapter.OnItemClickListener, PublicationView {

  @Inject PublicationPresenter presenter;

  ListBinding binding;
  RecyclerView recyclerView;
  PublicationAdapter adapter;
  LinearLayoutManager layoutManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_publication);
    // Injection must run before the next line, since presenter is null until then.
    getActivityComponent().inject(this);
    presenter.attachView(this);

    setupToolbar();
    setupRecyclerView();

    presenter.loadPublications();
  }

  private void setupToolbar() {
    Toolbar toolbar = binding.toolbar;
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(true);
      actionBar.setTitle(getString(R.string.label_publication));
      actionBar.setElevation(4f);
      toolbar.setTitleTextColor(Color.WHITE);
      // The up arrow only finishes this activity.
      toolbar.setNavigationOnClickListener(this::onBackClick);
    }
  }

  private void setupRecyclerView() {
    recyclerView = binding.recyclerView;
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(new DefaultItemAnimator());
    recyclerView.setNestedScrollingEnabled(false);

    // The adapter shows zero rows until showPublications hands it data.
    adapter = new PublicationAdapter(this);
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(this);
  }

  private void onBackClick(View view) {
    finish();
  }

  public static void start(Activity activity) {
    Intent intent = new Intent(activity, PublicationActivity.class);
    activity.startActivity(intent);

  }

  @Override
  public void showLoading() {
    showProgress();
  }

  @Override
  public void showPublications(PublicationResponse response) {
    hideProgress();
    // A response flagged as an error, or with null or empty data, leaves the current list as it
    // was; only the progress indicator is hidden.
    if (!response.getError()
        && response.getData() != null
        && !response.getData().isEmpty()) {
      adapter.setPublications(response.getData());
    }
  }

  @Override
  public void onItemClick(Publication publication) {
    Intent intent;
    // Type 0 opens the path of the first attached file as a PDF, and type 1 opens its URL. Any
    // other type, or a missing file or URL, does nothing. For example, a type 0 item with two
    // files opens only the first.
    switch (publication.getType()) {
      case 0:
        if (!publication.getFiles().isEmpty()) {
          intent = new Intent(Intent.ACTION_VIEW);
          intent.setDataAndType(Uri.parse(publication.getFiles().get(0).getPath()), "application/pdf");
        } else {
          return;
        }
        break;
      case 1:
        if (publication.getUrlPath() != null) {
          intent = new Intent(Intent.ACTION_VIEW);
          intent.setData(Uri.parse(publication.getUrlPath()));
        } else {
          return;
        }
        break;
      default:
        return;
    }

    // When no installed app can handle the intent, the failure is shown through the same error
    // dialog as a failed request.
    try {
      startActivity(intent);
    } catch (ActivityNotFoundException e) {
      showError(e);
    }
  }

  @Override
  public void showError(Throwable e) {
    hideProgress();
    DialogUtils.showAlert(getString(R.string.label_error), errorHelper.getErrorMessage(e), this);
  }

  @Override
  public void onDestroy() {
    // Passing null also makes the presenter clear its held subscriptions, so a request still
    // running cannot call back into this destroyed activity.
    presenter.attachView(null);
    super.onDestroy();
  }
}

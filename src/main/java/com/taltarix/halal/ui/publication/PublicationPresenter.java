/*
 * Loads publications from PublicationRepository off the main thread and relays loading, result and
 * error states to an attached PublicationView. Every view callback returns early when no view is
 * attached, and attachView(null) clears the held subscriptions. Callers therefore attach the view
 * before loadPublications and detach it when the screen ends.
 */
package com.taltarix.halal.ui.publication;

import com.taltarix.halal.client.entity.response.PublicationResponse;
import com.taltarix.halal.utils.LogUtils;

import javax.inject.Inject;

import unnamed.PresenterBase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PublicationPresenter extends PresenterBase {

  private final PublicationRepository repository;
  private PublicationView view;

  @Inject
  PublicationPresenter(PublicationRepository repository) {
    this.repository = repository;
  }

  private void onSubscribe(Disposable disposable) throws Exception {
    showLoading();
  }

  private void onResponse(PublicationResponse response) {
    if (view == null) {
      return;
    }
    view.showPublications(response);
  }

  private void handleError(Throwable throwable) throws Exception {
    try {
      // Failures while logging or notifying the view are logged and swallowed, so the error
      // consumer itself never throws.
      LogUtils.logWarning("Throwable", throwable.toString());
      notifyError(throwable);
    } catch (Exception e) {
      LogUtils.logWarning("Exception", e.toString());
    }
  }

  private void showLoading() {
    if (view == null) {
      return;
    }
    view.showLoading();
  }

  private void notifyError(Throwable e) {
    if (view == null) {
      return;
    }
    view.showError(e);
  }

  public void loadPublications() {
    // The request runs on the io scheduler and results are delivered on the main thread;
    // showLoading fires when the subscription starts, before any result.
    Disposable disposable = repository.getPublications()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(this::onSubscribe)
        .subscribe(this::onResponse, this::handleError);

    disposables.add(disposable);
  }

  public void attachView(PublicationView view) {
    this.view = view;
    if (view == null) {
      disposables.clear();
    }
  }
}

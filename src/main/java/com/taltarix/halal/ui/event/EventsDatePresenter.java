/*
 * Loads the events-date response from the repository and reports loading, result and error to an
 * attached view. loadEventsDate subscribes on the IO scheduler, delivers on the main thread and
 * shows loading as soon as the subscription starts. It keeps each subscription in disposables.
 * setView(null) detaches the view and clears those subscriptions. Each show helper checks the view
 * for null first, so callbacks that arrive without a view are dropped.
 */
package com.taltarix.halal.ui.event;

import com.taltarix.halal.client.entity.response.event.EventsDateResponse;
import com.taltarix.halal.utils.LogUtils;

import unnamed.PresenterBase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EventsDatePresenter extends PresenterBase {
  private EventsDateView view;

  private final EventsDateRepository repository;

  EventsDatePresenter(EventsDateRepository repository) {
    this.repository = repository;
  }

  private void showLoading() {
    if (view == null) return;
    view.showLoading();
  }

  private void showEventsDate(EventsDateResponse response) {
    if (view == null) return;
    view.showEventsDate(response);
  }

  private void showError(Throwable e) {
    if (view == null) return;
    view.showError(e);
  }

  public void setView(EventsDateView view) {
    this.view = view;

    if (view == null) disposables.clear();

  }

  private void onSubscribe(Disposable subscription) throws Exception {
    showLoading();
  }

  /**
   * The error is logged and then shown. An exception thrown by the view is only logged and is not
   * passed back into the stream.
   */
  private void onError(Throwable error) throws Exception {
    try {
      LogUtils.logWarning("Throwable", error.toString());
      showError(error);
    } catch (Exception e) {
      LogUtils.logWarning("Exception", e.toString());
    }
  }

  public void loadEventsDate() {
    Disposable disposable = repository.getEventsDate()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(this::onSubscribe)
        .subscribe(this::showEventsDate, this::onError);

    disposables.add(disposable);
  }
}

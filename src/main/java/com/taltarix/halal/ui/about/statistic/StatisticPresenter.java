/*
 * Loads the certified or export statistics and forwards the outcome to an attached StatisticView.
 * Each load subscribes on the io scheduler, delivers on the Android main thread and signals
 * onLoadStart when subscribed. It then passes either the response, with the caller's name, or the
 * error to the view, and keeps the subscription in disposables. Every notify method returns early
 * while no view is attached, and attachView(null) also clears disposables. The hosting screen must
 * therefore attach itself before loading and detach when it goes away.
 */
package com.taltarix.halal.ui.about.statistic;

import com.taltarix.halal.client.entity.response.StatisticResponse;
import com.taltarix.halal.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.PresenterBase;
import io.reactivex.schedulers.Schedulers;

public class StatisticPresenter extends PresenterBase {

    private final StatisticDataSource repository;
    /**
     * Null before attachView and after attachView(null); the notify methods check it each time.
     */
    private StatisticView view;

    StatisticPresenter(StatisticDataSource repository) {
        this.repository = repository;
    }

    public void attachView(StatisticView view) {
        this.view = view;
        if (view == null) {
            disposables.clear();
        }
    }

    public void loadCertified(String name) {
        Disposable disposable = repository.getHalalCertified()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onCertifiedSubscribe)
                .subscribe(
                        statisticResponse -> handleCertifiedResponse(name, statisticResponse),
                        this::handleCertifiedError
                );

        disposables.add(disposable);
    }

    /**
     * name is not used here; it travels with the response to the view.
     */
    private void handleCertifiedResponse(String name, StatisticResponse statisticResponse) throws Exception {
        notifyStatistic(statisticResponse, name);
    }

    /**
     * Any exception raised while the view handles the error is caught and logged, so it does not
     * escape the error callback.
     */
    private void handleCertifiedError(Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            notifyError(throwable);
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    private void onCertifiedSubscribe(Disposable disposable) throws Exception {
        notifyLoadStart();
    }

    /**
     * Same pipeline as loadCertified, run against the export endpoint.
     */
    public void loadExport(String name) {
        Disposable disposable = repository.getHalalExport()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onExportSubscribe)
                .subscribe(
                        statisticResponse -> handleExportResponse(name, statisticResponse),
                        this::handleExportError
                );

        disposables.add(disposable);
    }

    private void handleExportResponse(String name, StatisticResponse statisticResponse) throws Exception {
        notifyStatistic(statisticResponse, name);
    }

    private void handleExportError(Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            notifyError(throwable);
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    private void onExportSubscribe(Disposable disposable) throws Exception {
        notifyLoadStart();
    }

    /**
     * Runs inside doOnSubscribe, so it fires once per load, before any response arrives.
     */
    private void notifyLoadStart() {
        if (view == null) {
            return;
        }

        view.onLoadStart();
    }

    private void notifyStatistic(StatisticResponse statisticResponse, String name) {
        if (view == null) {
            return;
        }

        view.showStatistic(statisticResponse, name);
    }

    private void notifyError(Throwable throwable) {
        if (view == null) {
            return;
        }

        view.showError(throwable);
    }
}

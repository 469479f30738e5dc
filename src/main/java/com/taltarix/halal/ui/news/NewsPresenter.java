/*
 * Loads the news list or a single news item from NewsRepository on an IO thread and hands the
 * result to the attached NewsView on the Android main thread. Each load first calls showLoading,
 * then delivers either the response or the error. Every view call is skipped while no view is
 * attached. Subscriptions go into the inherited disposables, which setView(null) clears.
 */
package com.taltarix.halal.ui.news;

import com.taltarix.halal.client.entity.response.news.NewsDetailResponse;
import com.taltarix.halal.client.entity.response.news.NewsResponse;
import com.taltarix.halal.utils.LogUtils;

import unnamed.PresenterBase;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewsPresenter extends PresenterBase {
    private final NewsRepository repository;
    private NewsView view;

    NewsPresenter(NewsRepository repository) {
        this.repository = repository;
    }

    /**
     * Called through doOnSubscribe on the thread that calls loadNewsDetail, because subscribeOn
     * only moves the upstream work.
     */
    private void onDetailSubscribe(Disposable subscription) throws Exception {
        showLoading();
    }

    private void onNewsSubscribe(Disposable subscription) throws Exception {
        showLoading();
    }

    private void showLoading() {
        if (view == null) return;
        view.showLoading();
    }

    /**
     * The try block stops an exception thrown by the view's showError from escaping the error
     * consumer; such an exception is logged instead.
     */
    private void onDetailError(Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            showError(throwable);

        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());

        }
    }

    private void onNewsError(Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            showError(throwable);

        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());

        }
    }

    private void showNewsDetail(NewsDetailResponse response) {
        if (view == null) return;
        view.showNewsDetail(response);
    }

    private void showNews(NewsResponse response) {
        if (view == null) return;
        view.showNews(response);
    }

    private void showError(Throwable error) {
        if (view == null) return;
        view.showError(error);
    }

    public void loadNews() {
        // subscribeOn sends the REST call to the IO pool, and observeOn brings the result back to
        // the main thread before showNews or onNewsError runs.
        Disposable subscribe = repository
                .getNews()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onNewsSubscribe)
                .subscribe(this::showNews, this::onNewsError);

        disposables.add(subscribe);
    }

    public void loadNewsDetail(long id) {
        Disposable subscription = repository.getNewsDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onDetailSubscribe)
                .subscribe(this::showNewsDetail, this::onDetailError);

        disposables.add(subscription);
    }

    public void setView(NewsView view) {
        this.view = view;
        // Detaching clears the stored subscriptions, and a later setView with a view does not
        // restart any load; loadNews or loadNewsDetail must be called again.
        if (view == null) disposables.clear();
    }
}

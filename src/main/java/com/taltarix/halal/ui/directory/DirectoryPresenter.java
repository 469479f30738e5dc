/*
 * Loads directory entries through the service on an IO thread and relays the start, response or
 * error to the attached DirectoryView, with results delivered on the Android main thread. Each
 * subscription goes into the inherited disposables collection, which setView(null) clears. Every
 * callback copies the view field into a local and returns early when no view is attached, so a
 * late result after detaching is dropped.
 */
package com.taltarix.halal.ui.directory;

import com.taltarix.halal.client.entity.response.directory.DirectoryResponse;
import com.taltarix.halal.utils.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PresenterBase;

public class DirectoryPresenter extends PresenterBase {
    private final DirectoryService directoryService;
    private DirectoryView view;

    DirectoryPresenter(DirectoryService directoryService) {
        this.directoryService = directoryService;
    }

    private void onLoadStart() {
        final DirectoryView view = this.view;
        if (view == null) {
            return;
        }

        view.onLoadStart();
    }

    private void onResponse(DirectoryResponse response) {
        final DirectoryView view = this.view;
        if (view == null) {
            return;
        }

        view.onDirectoriesReceived(response);
    }

    private void onError(Throwable throwable) {
        final DirectoryView view = this.view;
        if (view == null) {
            return;
        }

        view.onDirectoriesError(throwable);
    }

    /**
     * Serves as the doOnSubscribe hook so the view can show progress before any result; the
     * Disposable argument is not used.
     */
    private void onSubscribe(Disposable subscription) throws Exception {
        onLoadStart();
    }

    /**
     * Logs and forwards the failure; an Exception thrown by the view's error handling is caught
     * and logged instead of leaving the error consumer.
     */
    private void handleError(Throwable throwable) throws Exception {
        try {
            LogUtils.logWarning("Throwable", throwable.toString());
            onError(throwable);
        } catch (Exception e) {
            LogUtils.logWarning("Exception", e.toString());
        }
    }

    /**
     * null detaches the view and clears pending subscriptions; attaching a view keeps those
     * already running.
     */
    public void setView(DirectoryView view) {
        this.view = view;
        if (view == null) {
            disposables.clear();
        }
    }

    public void loadDirectories(String keyword, String state, String size, Integer organization) {
        // The four filters go to the service unchanged; DirectoryActivity passes the Result's id
        // as organization. doOnSubscribe is placed after observeOn, so onSubscribe runs on the
        // calling thread.
        Disposable disposable = directoryService.getDirectories(keyword, state, size, organization)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onSubscribe)
                .subscribe(this::onResponse, this::handleError);

        // Tracking the disposable lets setView(null) clear it along with any other pending load.
        disposables.add(disposable);
    }
}

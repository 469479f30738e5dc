/*
 * Base for presenters, giving each one containers for its RxJava 2 disposables and RxJava 1
 * subscriptions.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import rx.subscriptions.CompositeSubscription;

public class PresenterBase {

    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected final CompositeSubscription observers = new CompositeSubscription();

}

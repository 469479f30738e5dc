/*
 * Assigns the presenter straight into NewsActivity's package-private field; this class must stay
 * in that package.
 */
package com.taltarix.halal.ui.news;

/**
 * NewsActivity Injector
 */
public final class NewsActivityInjector {

    public static void injectNewsPresenter(NewsActivity activity, NewsPresenter presenter) {
        activity.presenter = presenter;
    }
}

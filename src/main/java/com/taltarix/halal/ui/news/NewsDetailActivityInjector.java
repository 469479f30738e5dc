/*
 * Assigns the presenter straight into NewsDetailActivity's package-private field; this class must
 * stay in that package.
 */
package com.taltarix.halal.ui.news;

/**
 * NewsDetailActivity Injector
 */
public final class NewsDetailActivityInjector {

    public static void injectNewsPresenter(NewsDetailActivity activity, NewsPresenter presenter) {
        activity.presenter = presenter;
    }
}

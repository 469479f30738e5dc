/*
 * Assigns the given ChatPresenter to a BotActivity's package-visible presenter field.
 */
package com.taltarix.halal.ui.bot;

public final class BotPresenterInjector {
    public static void injectPresenter(BotActivity instance, ChatPresenter chatPresenter) {
        instance.presenter = chatPresenter;
    }
}

/*
 * Builds a new AppLocationStore on every get() call, taking the Context from the provider each
 * time, so nothing is cached here. The static create and provideInstance methods give the same
 * result without keeping a factory around.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppLocationStoreFactory implements Factory<AppLocationStore> {

    private final Provider<Context> contextProvider;

    public AppLocationStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppLocationStore provideInstance(Provider<Context> contextProvider) {
        return new AppLocationStore(contextProvider.get());
    }

    public static AppLocationStoreFactory create(Provider<Context> contextProvider) {
        return new AppLocationStoreFactory(contextProvider);
    }

    public AppLocationStore provideStore() {
        return provideInstance(contextProvider);
    }

    @Override
    public AppLocationStore get() {
        return provideStore();
    }
}

package unnamed;

import android.content.Context;

public final class AppLocationStoreFactory implements aer<AppLocationStore> {

    private final aul<Context> contextProvider;

    public AppLocationStoreFactory(aul<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Calls contextProvider.get() on every call and returns a new store.
     */
    public static AppLocationStore provideInstance(aul<Context> contextProvider) {
        return new AppLocationStore(contextProvider.get());
    }

    public static AppLocationStoreFactory create(aul<Context> contextProvider) {
        return new AppLocationStoreFactory(contextProvider);
    }

    /**
     * Nothing is kept between calls; every get() returns a distinct AppLocationStore and client.
     */
    public AppLocationStore provideStore() {
        return provideInstance(contextProvider);
    }

    @Override
    public AppLocationStore get() {
        return provideStore();
    }
}

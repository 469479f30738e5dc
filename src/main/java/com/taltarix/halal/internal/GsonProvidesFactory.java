/*
 * Factory that supplies the Gson built by NetworkModule.createGson. Both get and the static
 * provideGson end in provideGsonOrThrow, so every call builds a new Gson instance.
 */
package com.taltarix.halal.internal;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p> GsonProvidesFactory
 *
 * @description Provides the {@link Gson} created by {@link NetworkModule}.
 **/
public final class GsonProvidesFactory implements Factory<Gson> {
    private final NetworkModule module;

    public GsonProvidesFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static Gson provideGson(NetworkModule instance) {
        return provideGsonOrThrow(instance);
    }

    public static GsonProvidesFactory create(NetworkModule module) {
        return new GsonProvidesFactory(module);
    }

    /**
     * A null from createGson is rejected here with the message below, so it never reaches a
     * consumer.
     */
    public static Gson provideGsonOrThrow(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.createGson(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

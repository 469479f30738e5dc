/*
 * Factory that hands out the Context stored in an AppModule. Both get and the static
 * provideContext end in provideContextOrThrow, which reads AppModule.getContext.
 */
package com.taltarix.halal.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * <p> ContextProvidesFactory
 *
 * @description Provides the {@link Context} held by {@link AppModule}.
 **/
public final class ContextProvidesFactory implements Factory<Context> {
    private final AppModule module;

    public ContextProvidesFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static Context provideContext(AppModule instance) {
        return provideContextOrThrow(instance);
    }

    public static ContextProvidesFactory create(AppModule module) {
        return new ContextProvidesFactory(module);
    }

    /**
     * A null context is rejected here with the message below, so it never reaches a consumer as a
     * silent null.
     */
    public static Context provideContextOrThrow(AppModule instance) {
        return Preconditions.checkNotNull(instance.getContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

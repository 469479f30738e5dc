/*
 * Dagger Factory that supplies a LocationConfig from AppModule.createStorage. get() reads the
 * Context from its provider at call time and passes it to the static provideStorage overloads.
 * AppModule creates a new config on every call, so each get() returns a fresh instance.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StorageFactory implements Factory<LocationConfig> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public StorageFactory(AppModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public LocationConfig get() {  
    return provideStorage(module, contextProvider);
  }

  public static LocationConfig provideStorage(AppModule instance, Context context) {  
    // A null result from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.createStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationConfig provideStorage(AppModule instance, Provider<Context> contextProvider) {  
    return provideStorage(instance, contextProvider.get());
  }

  public static StorageFactory create(AppModule module, Provider<Context> contextProvider) {  
    return new StorageFactory(module, contextProvider);
  }
}

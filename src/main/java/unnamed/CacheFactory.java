/*
 * Dagger Factory that supplies a CacheStore from AppModule.createCache. get() reads the Context
 * from its provider at call time and passes it to the static provideCache overloads. AppModule
 * creates a new store on every call, so each get() returns a fresh instance.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<CacheStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public CacheFactory(AppModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public CacheStore get() {  
    return provideCache(module, contextProvider);
  }

  public static CacheStore provideCache(AppModule instance, Context context) {  
    // A null result from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.createCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheStore provideCache(AppModule instance, Provider<Context> contextProvider) {  
    return provideCache(instance, contextProvider.get());
  }

  public static CacheFactory create(AppModule module, Provider<Context> contextProvider) {  
    return new CacheFactory(module, contextProvider);
  }
}

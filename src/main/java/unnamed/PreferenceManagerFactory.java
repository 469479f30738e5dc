/*
 * Dagger Factory that supplies a PreferenceManager2 from AppModule.createPreferences. get() reads
 * both the Context and the Gson from their providers at call time and passes them to the static
 * providePreferenceManager overloads. AppModule creates a new manager on every call, so each get()
 * returns a fresh instance.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PreferenceManagerFactory implements Factory<PreferenceManager2> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public PreferenceManagerFactory(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override 
  public PreferenceManager2 get() {  
    return providePreferenceManager(module, contextProvider, gsonProvider);
  }

  public static PreferenceManager2 providePreferenceManager(AppModule instance, Context context, Gson gson) {  
    // A null result from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.createPreferences(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreferenceManager2 providePreferenceManager(AppModule instance, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {  
    // Both providers are read on every call, the Context first and then the Gson.
    return providePreferenceManager(instance, contextProvider.get(), gsonProvider.get());
  }

  public static PreferenceManagerFactory create(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {  
    return new PreferenceManagerFactory(module, contextProvider, gsonProvider);
  }
}

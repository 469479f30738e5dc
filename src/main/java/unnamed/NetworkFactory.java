/*
 * Dagger Factory that supplies a NetworkClient from AppModule.createNetwork. get() reads the
 * Context from its provider at call time and passes it to the static provideNetwork overloads.
 * AppModule creates a new client on every call, so each get() returns a fresh instance.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NetworkFactory implements Factory<NetworkClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public NetworkFactory(AppModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public NetworkClient get() {  
    return provideNetwork(module, contextProvider);
  }

  public static NetworkClient provideNetwork(AppModule instance, Context context) {  
    // A null result from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.createNetwork(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkClient provideNetwork(AppModule instance, Provider<Context> contextProvider) {  
    return provideNetwork(instance, contextProvider.get());
  }

  public static NetworkFactory create(AppModule module, Provider<Context> contextProvider) {  
    return new NetworkFactory(module, contextProvider);
  }
}

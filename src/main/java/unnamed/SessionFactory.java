/*
 * Dagger Factory that supplies a SessionManager from AppModule.createSession. get() reads the
 * Context from its provider at call time and passes it to the static provideSession overloads.
 * AppModule creates a new manager on every call, so each get() returns a fresh instance.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory<SessionManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public SessionFactory(AppModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public SessionManager get() {  
    return provideSession(module, contextProvider);
  }

  public static SessionManager provideSession(AppModule instance, Context context) {  
    // A null result from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.createSession(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SessionManager provideSession(AppModule instance, Provider<Context> contextProvider) {  
    return provideSession(instance, contextProvider.get());
  }

  public static SessionFactory create(AppModule module, Provider<Context> contextProvider) {  
    return new SessionFactory(module, contextProvider);
  }
}

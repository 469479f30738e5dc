/*
 * Dagger-style factory for ErrorHelper: get() delegates to provide(), which calls the static
 * newInstance(). That method reads the Context provider once per call and passes the result to the
 * ErrorHelper constructor.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every call builds a new ErrorHelper, and nothing is cached.
 */
public final class ContextBoundFactory implements Factory<ErrorHelper> {
    private final Provider<Context> contextProvider;
    
    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    public static ErrorHelper newInstance(Provider<Context> contextProvider) {
        return new ErrorHelper(contextProvider.get());
    }
    
    public static ContextBoundFactory create(Provider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }
    
    public ErrorHelper provide() {
        return newInstance(contextProvider);
    }
    
	
	@Override
	public ErrorHelper get() {
		return provide();
	}
}

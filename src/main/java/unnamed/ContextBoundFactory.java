package unnamed;

import android.content.Context;

/**
 * Every call builds a new ContextHolder, and nothing is cached.
 */
public final class ContextBoundFactory implements Factory<ContextHolder> {
    private final Provider<Context> contextProvider;
    
    public ContextBoundFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    public static ContextHolder newInstance(Provider<Context> contextProvider) {
        // The context is read from the provider on each call, not at construction.
        return new ContextHolder(contextProvider.get());
    }
    
    public static ContextBoundFactory create(Provider<Context> contextProvider) {
        return new ContextBoundFactory(contextProvider);
    }
    
    public ContextHolder provide() {
        return newInstance(contextProvider);
    }
    
	
	@Override
	public Object get() {
		// The untyped get delegates to provide, so it also returns a fresh holder.
		return provide();
	}
}

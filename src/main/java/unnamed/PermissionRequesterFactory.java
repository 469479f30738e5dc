/*
 * Builds a PermissionRequester by delegating to PermissionRequesterModule with a Context taken
 * from the provider on each get(). The module's result is null-checked, so a null return raises a
 * NullPointerException with a fixed message instead of reaching callers. Every call yields a new
 * requester, so RxPermissions set on one does not carry over to the next.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PermissionRequesterFactory implements Factory<PermissionRequester> {

    private final PermissionRequesterModule module;
    private final Provider<Context> contextProvider;

    public PermissionRequesterFactory(PermissionRequesterModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static PermissionRequester providePermissionRequesterChecked(PermissionRequesterModule module, Context context) {
        // The module method is package-private, which this factory can call because it is in the
        // same package.
        return Preconditions.checkNotNull(module.providePermissionRequester(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PermissionRequester providePermissionRequesterFromProvider(PermissionRequesterModule module, Provider<Context> contextProvider) {
        return providePermissionRequesterChecked(module, contextProvider.get());
    }

    public static PermissionRequesterFactory create(PermissionRequesterModule module, Provider<Context> contextProvider) {
        return new PermissionRequesterFactory(module, contextProvider);
    }

    public PermissionRequester provideInstance() {
        return providePermissionRequesterFromProvider(module, contextProvider);
    }

    @Override
    public PermissionRequester get() {
        return provideInstance();
    }
}

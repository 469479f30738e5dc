/*
 * Dagger factory that gives each new CertifiedPresenter the OrganizationPresenter drawn from its
 * provider at get() time; create() wraps the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CertifiedPresenter on every get().
 */
public final class CertifiedPresenterFactory implements Factory<CertifiedPresenter> {
    private final Provider<OrganizationPresenter> repositoryProvider;

    public CertifiedPresenterFactory(Provider<OrganizationPresenter> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CertifiedPresenterFactory create(Provider<OrganizationPresenter> repositoryProvider) {
        return new CertifiedPresenterFactory(repositoryProvider);
    }

    @Override
    public CertifiedPresenter get() {
        // The provider is asked on every call, so whether presenters share a repository depends on
        // that provider.
        return new CertifiedPresenter(repositoryProvider.get());
    }
}

package unnamed;

/**
 * Writes the presenter straight into the fragment's package-visible field, which onCreate then
 * uses.
 */
public final class CertifiedFragmentInjector {
  public static void injectPresenter(CertifiedFragment instance, CertifiedPresenter presenter) { 
    instance.presenter = presenter;
  }
}

package unnamed;

/**
 * Final containers kept for the presenter's lifetime; subclasses clear them in place, never
 * replace them.
 */
public class PresenterBase {

    protected final ajx disposables = new ajx();
    protected final bjx observers = new bjx();

}

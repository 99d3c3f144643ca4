package unnamed;

/**
 * Empty ChangeListener; it declares no members, so its behavior comes from the interface's
 * defaults.
 */
public final class NoopListener2 implements ChangeListener {
}

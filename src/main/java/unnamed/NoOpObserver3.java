package unnamed;

/**
 * Empty implementation of ChangeObserver that adds no members of its own.
 */
public final class NoOpObserver3 implements ChangeObserver {
}

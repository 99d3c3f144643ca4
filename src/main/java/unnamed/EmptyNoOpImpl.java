package unnamed;

/**
 * Adds no members of its own.
 */
public final class EmptyNoOpImpl implements ExtendedCallback {
}

package unnamed;

/**
 * ExtendedCallback implementation with no members of its own.
 */
public final class NoOpSink4 implements ExtendedCallback {
}

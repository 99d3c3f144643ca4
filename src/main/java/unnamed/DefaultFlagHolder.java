/*
 * Shared stateless TripChangeKind instance with no members of its own.
 */
package unnamed;

public final class DefaultFlagHolder implements TripChangeKind {
    public static final DefaultFlagHolder INSTANCE = new DefaultFlagHolder();
}

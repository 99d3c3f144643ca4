/*
 * Shared stateless TripChangeKind instance, reached through INSTANCE, with no members.
 */
package unnamed;

public final class DefaultProvider7 implements TripChangeKind {
    public static final DefaultProvider7 INSTANCE = new DefaultProvider7();
}

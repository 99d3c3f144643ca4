/*
 * Stateless TripChangeKind value shared through the static INSTANCE field.
 */
package unnamed;

public final class EmptyObject implements TripChangeKind {
    public static final EmptyObject INSTANCE = new EmptyObject();

}

/*
 * Provides a MarkerType implementation that has no state and an empty constructor.
 */
package unnamed;

public final class EmptyImpl13 implements MarkerType
{
    public EmptyImpl13() {
    }
}

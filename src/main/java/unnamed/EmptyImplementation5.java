/*
 * Class with no members whose only role is to implement EmptyMarker.
 */
package unnamed;

public final class EmptyImplementation5 implements EmptyMarker {
}

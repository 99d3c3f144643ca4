/*
 * Empty final class whose only role is to implement MarkerType.
 */
package unnamed;

public final class EmptyMarker25 implements MarkerType {
}

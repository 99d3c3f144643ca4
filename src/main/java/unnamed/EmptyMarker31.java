/*
 * Empty final class whose only role is to implement MarkerInterface.
 */
package unnamed;

public final class EmptyMarker31 implements MarkerInterface {
}

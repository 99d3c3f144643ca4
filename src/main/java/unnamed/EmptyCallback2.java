/*
 * Empty class whose only role is to implement the ExtendedMarker5 interface.
 */
package unnamed;

public final class EmptyCallback2 implements ExtendedMarker5 {
}

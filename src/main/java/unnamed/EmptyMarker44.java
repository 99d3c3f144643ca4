/*
 * Marker implementation with no state or behaviour of its own.
 */
package unnamed;

public final class EmptyMarker44 implements Marker {
}

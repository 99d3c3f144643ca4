/*
 * A marker type that carries no state or behaviour of its own.
 */
package unnamed;

public final class CancelMarker implements Marker {
}

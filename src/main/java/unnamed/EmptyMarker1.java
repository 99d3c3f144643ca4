/*
 * Marker type implementing ItemMarker, adding no fields or methods of its own.
 */
package unnamed;

public final class EmptyMarker1 implements ItemMarker {
}

/*
 * Memberless Marker implementation; its instances are distinguished only by their type.
 */
package unnamed;

public final class EmptyMarker27 implements Marker {
}

/*
 * Declares a marker interface that extends Marker and adds no members.
 */
package unnamed;

public interface BaseMarker extends Marker {
}

/*
 * Marker interface extending MarkerType without declaring any members of its own.
 */
package unnamed;

public interface ExtraMarker3 extends MarkerType {
}

/*
 * Marker interface that adds nothing beyond what MarkerBase declares.
 */
package unnamed;

public interface ComponentMarker extends MarkerBase {
}

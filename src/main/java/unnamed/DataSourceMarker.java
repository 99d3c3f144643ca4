/*
 * Marker subtype of MarkerBase that declares no members of its own.
 */
package unnamed;

public interface DataSourceMarker extends MarkerBase {
}

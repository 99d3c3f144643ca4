/*
 * Marker interface with no members of its own, grouped under MarkerBase.
 */
package unnamed;

public interface ContentMarker extends MarkerBase {
}

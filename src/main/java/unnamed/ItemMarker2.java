/*
 * Marker interface adding no members to ItemMarkerBase.
 */
package unnamed;

public interface ItemMarker2 extends ItemMarkerBase {
}

/*
 * Marker interface extending BaseMarker2, with no members of its own.
 */
package unnamed;

public interface SharedHandle extends BaseMarker2 {
}

/*
 * Marker interface that extends SegmentMarkerBase and adds no members of its own.
 */
package unnamed;

public interface SegmentMarker extends SegmentMarkerBase {
}

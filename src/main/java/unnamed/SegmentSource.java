package unnamed;

/**
 * Marker interface: adds no members to FlightListItem.
 */
public interface SegmentSource extends FlightListItem {
}

package unnamed;

/**
 * Empty marker interface for list entries; it declares no members.
 */
public interface FlightListItem {
}

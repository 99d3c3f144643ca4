/*
 * Combines BaseMarker and MarkerTag2 into one interface without adding members.
 */
package unnamed;

public interface ExtendedMarker3
extends BaseMarker, MarkerTag2 {
}

/*
 * Extends SlotHost without adding members, so implementing it means implementing SlotHost only.
 */
package unnamed;

public interface SlotHostMarker extends SlotHost {
}

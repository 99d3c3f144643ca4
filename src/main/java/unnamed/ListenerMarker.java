/*
 * Marker interface that adds no members to ListenerType.
 */
package unnamed;

public interface ListenerMarker
extends ListenerType {
}

/*
 * Marker interface that adds no members to Trackable.
 */
package unnamed;

public interface Tracked extends Trackable {
}

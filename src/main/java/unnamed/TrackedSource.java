/*
 * Marker subtype of Trackable that declares no members of its own.
 */
package unnamed;

public interface TrackedSource extends Trackable {
}

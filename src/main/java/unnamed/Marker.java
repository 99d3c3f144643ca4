/*
 * Declares an empty marker interface; DefaultMarker supplies a shared instance of it.
 */
package unnamed;

public interface Marker {
}

/*
 * Interface extending MarkerBase that declares nothing of its own.
 */
package unnamed;

public interface PlaybackMarker extends MarkerBase {
}

/*
 * Marker type that implements PlaybackMarker with no behaviour of its own.
 */
package unnamed;

public final class DefaultPlaybackMarker implements PlaybackMarker {
}

/*
 * Implements FeatureMarker with no members of its own.
 */
package unnamed;

public final class EmptyFeatureMarkerImpl implements FeatureMarker {
}

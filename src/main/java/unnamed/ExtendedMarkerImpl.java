/*
 * A memberless final implementation of ExtendedMarker, telling instances apart only by type.
 */
package unnamed;

public final class ExtendedMarkerImpl implements ExtendedMarker {}

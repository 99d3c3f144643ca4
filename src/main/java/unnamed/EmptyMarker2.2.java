/*
 * Final marker type for MarkerType, with no fields or behavior.
 */
package unnamed;

public final class EmptyMarker2 implements MarkerType {}

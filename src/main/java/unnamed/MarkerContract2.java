/*
 * Marker interface that adds no members to BaseMarker2.
 */
package unnamed;

public interface MarkerContract2 extends BaseMarker2 {}

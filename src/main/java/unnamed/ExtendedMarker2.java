/*
 * Interface that extends MarkerBase without adding members.
 */
package unnamed;

public interface ExtendedMarker2 extends MarkerBase {}

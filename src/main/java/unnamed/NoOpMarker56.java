/*
 * Implementation of Marker56 with no state or behaviour.
 */
package unnamed;

public final class NoOpMarker56 implements Marker56 {}

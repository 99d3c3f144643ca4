/*
 * A MarkerFive implementation with no state or members, so all instances behave alike.
 */
package unnamed;

public final class DefaultMarkerFive implements MarkerFive {}

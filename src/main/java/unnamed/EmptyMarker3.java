/*
 * Empty final class that only implements Marker2 and adds no state or behavior.
 */
package unnamed;

public final class EmptyMarker3 implements Marker2 {}

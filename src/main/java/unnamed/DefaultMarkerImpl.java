/*
 * Empty final class whose only role is to implement the Marker interface.
 */
package unnamed;

public final class DefaultMarkerImpl implements Marker {}

/*
 * Stateless marker type whose only role is implementing ReadyMarkerType.
 */
package unnamed;

public final class ReadyMarker implements ReadyMarkerType {}

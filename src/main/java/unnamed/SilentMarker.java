/*
 * Stateless marker type whose only role is implementing SilentMarkerType.
 */
package unnamed;

public final class SilentMarker implements SilentMarkerType {}

/*
 * Implements BaseMarker with no members, adding no behaviour of its own.
 */
package unnamed;

public final class NoopBaseListener implements BaseMarker {}

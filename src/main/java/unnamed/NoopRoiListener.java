/*
 * Implements RoiContainer with no members, adding no behaviour of its own.
 */
package unnamed;

public final class NoopRoiListener implements RoiContainer {}

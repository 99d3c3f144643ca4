/*
 * Implements ItemMarker2 with an empty body, adding no members of its own.
 */
package unnamed;

public final class NoOpCallback17 implements ItemMarker2 {}

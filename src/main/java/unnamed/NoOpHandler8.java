/*
 * Empty implementation of ItemMarker2 that declares no members of its own.
 */
package unnamed;

public final class NoOpHandler8 implements ItemMarker2 {
}

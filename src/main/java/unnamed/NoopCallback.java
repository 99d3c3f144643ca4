/*
 * Declares a final Marker implementation with no members or state.
 */
package unnamed;

public final class NoopCallback implements Marker {
}

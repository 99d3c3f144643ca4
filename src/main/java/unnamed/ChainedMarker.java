/*
 * Adds no members to RootListener; it only marks implementing types.
 */
package unnamed;

public interface ChainedMarker extends RootListener {
}

/*
 * Empty final implementation of Marker4 that adds no members.
 */
package unnamed;

public final class NoOpImpl implements Marker4 {
}

/*
 * Empty implementation of Marker39 that adds no members of its own.
 */
package unnamed;

public final class NoOpProvider2 implements Marker39 {
}

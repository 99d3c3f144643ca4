/*
 * An empty Marker56 implementation with no state or behavior.
 */
package unnamed;

public final class Marker56Impl implements Marker56 {
}

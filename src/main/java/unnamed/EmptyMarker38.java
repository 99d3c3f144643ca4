/*
 * Qualifier implementation with no members; only its type sets it apart.
 */
package unnamed;

public final class EmptyMarker38 implements Qualifier {
}

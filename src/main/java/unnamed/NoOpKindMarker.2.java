/*
 * Empty implementation of KindMarker; it declares no members of its own.
 */
package unnamed;

public final class NoOpKindMarker implements KindMarker {
}

/*
 * KindMarker implementation with no members of its own.
 */
package unnamed;

public final class NoOpKindMarker implements KindMarker {
}

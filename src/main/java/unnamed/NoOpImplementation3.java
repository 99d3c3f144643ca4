/*
 * Empty implementation of EmptyMarker30 that declares no members of its own.
 */
package unnamed;

public final class NoOpImplementation3 implements EmptyMarker30 {
}

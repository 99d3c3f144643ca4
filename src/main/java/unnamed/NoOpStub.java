/*
 * Implements EmptyInterface with no members or state of its own.
 */
package unnamed;

public final class NoOpStub implements EmptyInterface {
}

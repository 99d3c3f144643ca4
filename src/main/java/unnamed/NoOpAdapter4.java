/*
 * Implements NoOpAdapter2 with no members of its own.
 */
package unnamed;

public final class NoOpAdapter4 implements NoOpAdapter2 {
}

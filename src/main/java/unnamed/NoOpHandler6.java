/*
 * Implements Handler but declares no members of its own.
 */
package unnamed;

public final class NoOpHandler6 implements Handler {
}

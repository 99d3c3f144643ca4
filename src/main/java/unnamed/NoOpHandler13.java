/*
 * Placeholder8 implementation that adds no members of its own.
 */
package unnamed;

public final class NoOpHandler13 implements Placeholder8 {
}

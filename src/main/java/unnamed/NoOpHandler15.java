/*
 * MarkerContract2 implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpHandler15 implements MarkerContract2 {
}

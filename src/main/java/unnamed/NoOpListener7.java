/*
 * An empty Observer implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpListener7 implements Observer {}

/*
 * An empty implementation of StateInterface that declares no members of its own.
 */
package unnamed;

public final class NoOpHandler4 implements StateInterface {}

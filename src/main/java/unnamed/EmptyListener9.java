/*
 * A final Listener4 implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyListener9 implements Listener4 {}

/*
 * An empty Dispatcher2 implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpHandler3 implements Dispatcher2 {}

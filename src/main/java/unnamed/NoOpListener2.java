/*
 * A Listener implementation that declares no fields or methods of its own.
 */
package unnamed;

public final class NoOpListener2 implements Listener {}

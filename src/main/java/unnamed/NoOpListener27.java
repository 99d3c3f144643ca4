/*
 * A Listener implementation that declares no members of its own.
 */
package unnamed;

public final class NoOpListener27 implements Listener {
}

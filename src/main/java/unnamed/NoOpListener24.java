/*
 * UpdateListener implementation that declares no members and holds no state of its own.
 */
package unnamed;

public final class NoOpListener24 implements UpdateListener {
}

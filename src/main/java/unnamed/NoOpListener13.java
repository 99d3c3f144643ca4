/*
 * ListenerSpec implementation that adds no members of its own.
 */
package unnamed;

public final class NoOpListener13 implements ListenerSpec {
}

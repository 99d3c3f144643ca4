/*
 * An empty ListenerSpec implementation with no members or behavior.
 */
package unnamed;

public final class EmptyListener5 implements ListenerSpec {}

/*
 * An empty Qualifier implementation with no members of its own.
 */
package unnamed;

public final class EmptyCallback6 implements Qualifier {}

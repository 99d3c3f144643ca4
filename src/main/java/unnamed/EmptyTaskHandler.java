/*
 * A TaskHandler implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyTaskHandler implements TaskHandler {}

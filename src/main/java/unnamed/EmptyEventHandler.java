/*
 * An EventHandler implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyEventHandler implements EventHandler {}

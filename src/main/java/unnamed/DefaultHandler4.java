/*
 * Final EventHandler implementation that adds no members of its own.
 */
package unnamed;

public final class DefaultHandler4 implements EventHandler {}

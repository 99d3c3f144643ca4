/*
 * An EventCallback with no members of its own, so any behaviour comes from the interface.
 */
package unnamed;

public final class NoOpCallback27 implements EventCallback {}

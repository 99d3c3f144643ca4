/*
 * Empty ActionCallback implementation with no members, so it adds no behavior.
 */
package unnamed;

public final class NoOpCallback7 implements ActionCallback {}

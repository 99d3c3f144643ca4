/*
 * Empty ActionCallback implementation that declares no fields or methods of its own.
 */
package unnamed;

public final class NoOpCallback20 implements ActionCallback {}

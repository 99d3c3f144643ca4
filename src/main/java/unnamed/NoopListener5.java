/*
 * ChangeListener implementation that declares no members of its own.
 */
package unnamed;

public final class NoopListener5 implements ChangeListener {}

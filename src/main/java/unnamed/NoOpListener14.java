/*
 * Implements ListenerInterface with an empty body, adding no members of its own.
 */
package unnamed;

public final class NoOpListener14 implements ListenerInterface {}

/*
 * Implements Delegate without declaring any members of its own.
 */
package unnamed;

public final class NoOpDelegate implements Delegate {}

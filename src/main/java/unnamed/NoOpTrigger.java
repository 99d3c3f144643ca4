/*
 * Trigger implementation with no members of its own.
 */
package unnamed;

public final class NoOpTrigger
    implements Trigger {
}

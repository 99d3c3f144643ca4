/*
 * Implements IvListener without declaring any members of its own.
 */
package unnamed;

public final class NoOpIvListener implements IvListener {
}

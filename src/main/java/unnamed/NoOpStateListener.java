/*
 * Implements StateInterface without adding any members of its own.
 */
package unnamed;

public final class NoOpStateListener implements StateInterface {
}

/*
 * Declares no members of its own, so it takes all behavior from Behavior.
 */
package unnamed;

public final class NoOpBehaviorImpl implements Behavior {
}

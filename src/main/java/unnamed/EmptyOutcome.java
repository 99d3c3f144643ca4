/*
 * Outcome implementation with no state or behaviour of its own.
 */
package unnamed;

public final class EmptyOutcome implements Outcome {
}

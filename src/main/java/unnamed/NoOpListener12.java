/*
 * Implements NoOpListenerContract and declares nothing else in its body.
 */
package unnamed;

public final class NoOpListener12 implements NoOpListenerContract {
}

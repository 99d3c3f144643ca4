/*
 * Implements NoOpContract without declaring any members of its own.
 */
package unnamed;

public final class NoOpImplementation2 implements NoOpContract {
}

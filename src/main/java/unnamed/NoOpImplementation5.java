/*
 * Empty final class that implements NoOpContract and declares no members of its own.
 */
package unnamed;

public final class NoOpImplementation5 implements NoOpContract {
}

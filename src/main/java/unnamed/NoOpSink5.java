/*
 * ListOptions implementation with no members of its own.
 */
package unnamed;

public final class NoOpSink5 implements ListOptions {
}

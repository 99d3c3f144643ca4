/*
 * Implements Tagged3 with no members of its own.
 */
package unnamed;

public final class NoOpHandler17 implements Tagged3 {
}

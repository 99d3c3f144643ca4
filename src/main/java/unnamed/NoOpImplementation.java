/*
 * Implements ca1 without declaring any member of its own.
 */
package unnamed;

public final class NoOpImplementation implements ca1 {
}

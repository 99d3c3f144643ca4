/*
 * Implements Tagged3 without adding any fields or methods of its own.
 */
package unnamed;

public final class NoOpCallback13 implements Tagged3 {
}

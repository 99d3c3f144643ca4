/*
 * Marker25 implementation with no fields or methods of its own.
 */
package unnamed;

public final class EmptyHandler9 implements Marker25 {
}

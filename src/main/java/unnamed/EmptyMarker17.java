/*
 * MarkerContract implementation with no fields or methods of its own.
 */
package unnamed;

public final class EmptyMarker17 implements MarkerContract {
}

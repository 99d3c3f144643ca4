/*
 * Empty final implementation of EmptyMarker48 with no fields or methods of its own.
 */
package unnamed;

public final class NoOpDelegate4 implements EmptyMarker48 {
}

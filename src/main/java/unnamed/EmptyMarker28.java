/*
 * Empty final implementation of EmptyMarker29, with no fields or methods.
 */
package unnamed;

public final class EmptyMarker28 implements EmptyMarker29 {
}

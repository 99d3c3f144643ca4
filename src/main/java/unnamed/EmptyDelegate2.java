/*
 * MarkerInterface19 implementation with no members and no state; only its type matters.
 */
package unnamed;

public final class EmptyDelegate2 implements MarkerInterface19 {

}

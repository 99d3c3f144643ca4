/*
 * Implements ExtendedCallback with no members of its own.
 */
package unnamed;

public final class EmptyMarker45 implements ExtendedCallback {

}

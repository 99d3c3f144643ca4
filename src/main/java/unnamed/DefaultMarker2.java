/*
 * Empty implementation of BaseMarker2 with no state or behaviour of its own.
 */
package unnamed;

public final class DefaultMarker2 implements BaseMarker2 {
}

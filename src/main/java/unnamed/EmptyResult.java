/*
 * Marker result that carries no data.
 */
package unnamed;

public final class EmptyResult implements ResultMarker {
}

/*
 * Marker interface that extends MapEvent and adds nothing.
 */
package unnamed;

public interface TypedMarker extends MapEvent {

}

/*
 * Marker interface that extends ViewState and adds nothing.
 */
package unnamed;

public interface TypeMarker extends ViewState {

}

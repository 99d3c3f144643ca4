/*
 * Marker interface that adds no members to ViewState.
 */
package unnamed;

public interface TypedMarkerInterface extends ViewState {
}

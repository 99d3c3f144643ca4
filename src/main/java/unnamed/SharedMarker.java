/*
 * A marker interface that adds no members to ViewState.
 */
package unnamed;

public interface SharedMarker extends ViewState {
}

/*
 * Extends ViewState with a getter for the toolbar state.
 */
package unnamed;

public interface ViewStateProvider extends ViewState {
    ToolbarState getState();
}

package unnamed;

public interface ViewStateProvider extends ViewStateBase {
    /**
     * Supplies the toolbar state for a view state.
     */
    Toolbar2 getState();
}

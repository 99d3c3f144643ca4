/*
 * Flow operator that only carries one fixed UiState given at construction.
 */
package unnamed;

public final class StateHolder24 extends AbstractFlowOperator {
    public final UiState state;

    public StateHolder24(UiState uiState) {
        this.state = uiState;
    }
}

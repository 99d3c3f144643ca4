/*
 * Shared MyFlightsTabUiState instance that reports neither loading nor an error; both checks
 * always return false.
 */
package unnamed;

public final class DefaultMyFlightsTabUiState implements MyFlightsTabUiState {
    public static final DefaultMyFlightsTabUiState INSTANCE = new DefaultMyFlightsTabUiState();

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final boolean hasError() {
        return false;
    }
}

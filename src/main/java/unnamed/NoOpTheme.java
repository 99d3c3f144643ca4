/*
 * Single shared instance of a ShareFlightUiState subclass with no state.
 */
package unnamed;

public final class NoOpTheme extends ShareFlightUiState {
    public static final NoOpTheme INSTANCE = new NoOpTheme();
}

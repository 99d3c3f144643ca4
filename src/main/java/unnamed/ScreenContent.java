package unnamed;

/**
 * Holds a single retry policy reference, stored as given at construction.
 */
public final class ScreenContent {
    public final RetryPolicy content;

    public ScreenContent(RetryPolicy content) {
        this.content = content;
    }
}

/*
 * Shared singleton ImageLoadingRunner whose reset override does nothing at all.
 */
package unnamed;

public final class NoOpTask extends ImageLoadingRunner {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public void reset() {
    }
}

package unnamed;

/**
 * Holds one Throwable as a failed TextSource result.
 */
public final class FailureHolder2 implements TextSource {
    public final Throwable error;

    public FailureHolder2(Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }
}

/*
 * Wraps a single Throwable as a FeatureFlagMarker and exposes it through getError.
 */
package unnamed;

public final class ErrorResult10 implements FeatureFlagMarker {

    public final Throwable error;

    public ErrorResult10(Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }
}

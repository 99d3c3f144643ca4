package unnamed;

/**
 * Immutable holder exposing a single CallResult through the ResultProvider interface.
 */
public final class ResultHolder2 implements ResultProvider {
    public final CallResult result;

    public ResultHolder2(CallResult result) {
        this.result = result;
    }

    public final CallResult getResult() {
        return this.result;
    }
}

package unnamed;

/**
 * Immutable holder exposing a single DefaultsHolder3 through the ResultProvider interface.
 */
public final class ResultHolder2 implements ResultProvider {
    public final DefaultsHolder3 result;

    public ResultHolder2(DefaultsHolder3 defaultsHolder3) {
        this.result = defaultsHolder3;
    }

    public final DefaultsHolder3 getResult() {
        return this.result;
    }
}

package unnamed;

/**
 * Holds a fixed result and returns it unchanged.
 */
public final class ScopedResult implements ResultHolder {
    public final DefaultsHolder3 result;

    public ScopedResult(DefaultsHolder3 result) {
        this.result = result;
    }

    @Override
    public final DefaultsHolder3 getResult() {
        return this.result;
    }
}

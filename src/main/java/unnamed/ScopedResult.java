/*
 * Wraps one CallResult fixed at construction and returns it from getResult.
 */
package unnamed;

public final class ScopedResult implements ResultHolder {
    public final CallResult result;

    public ScopedResult(CallResult result) {
        this.result = result;
    }

    @Override
    public final CallResult getResult() {
        return this.result;
    }
}

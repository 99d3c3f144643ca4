/*
 * Immutable ResultValue holding one CallResult, set in the constructor and returned as is.
 */
package unnamed;

public final class ResultWrapper3 implements ResultValue {
    public final CallResult value;

    public ResultWrapper3(CallResult value) {
        this.value = value;
    }

    public final CallResult getValue() {
        return this.value;
    }
}

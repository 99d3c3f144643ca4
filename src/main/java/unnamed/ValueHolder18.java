/*
 * Immutable ValueState holding a single CallResult given to the constructor.
 */
package unnamed;

public final class ValueHolder18 implements ValueState {
    public final CallResult value;

    public ValueHolder18(CallResult value) {
        this.value = value;
    }
}

package unnamed;

/**
 * Holds one KeyedValueHolder, set in the constructor and returned by getValue.
 */
public final class ValueHolder28 implements ValueHolderBase {
    public final KeyedValueHolder value;

    public ValueHolder28(KeyedValueHolder keyedValueHolder) {
        this.value = keyedValueHolder;
    }

    public final KeyedValueHolder getValue() {
        return this.value;
    }
}

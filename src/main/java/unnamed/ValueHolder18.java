package unnamed;

public final class ValueHolder18 implements ValueState {
    public final DefaultsHolder3 value;

    public ValueHolder18(DefaultsHolder3 value) {
        this.value = value;
    }
}

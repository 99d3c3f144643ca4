package unnamed;

public final class ResultWrapper3 implements ResultValue {
    public final DefaultsHolder3 value;

    public ResultWrapper3(DefaultsHolder3 value) {
        this.value = value;
    }

    public final DefaultsHolder3 getValue() {
        return this.value;
    }
}

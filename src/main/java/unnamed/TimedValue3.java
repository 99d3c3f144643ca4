package unnamed;

public final class TimedValue3 implements WrappedValueContract {
    public final DefaultsHolder3 value;
    public final long time;

    public TimedValue3(DefaultsHolder3 value, long time) {
        this.value = value;
        this.time = time;
    }

    public final DefaultsHolder3 getValue() {
        return this.value;
    }

    public final long getTime() {
        return this.time;
    }
}

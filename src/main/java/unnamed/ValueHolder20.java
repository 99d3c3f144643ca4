package unnamed;

/**
 * Holds a single state reference supplied at construction.
 */
public final class ValueHolder20 implements StateHolder {
    public final DefaultsHolder3 state;

    public ValueHolder20(DefaultsHolder3 defaultsHolder3) {
        this.state = defaultsHolder3;
    }

    public final DefaultsHolder3 getState() {
        return this.state;
    }
}

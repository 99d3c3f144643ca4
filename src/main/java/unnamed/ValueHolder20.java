/*
 * Holds one CallResult set at construction and returns it from getState for StateHolder.
 */
package unnamed;

public final class ValueHolder20 implements StateHolder {
    public final CallResult state;

    public ValueHolder20(CallResult defaultsHolder3) {
        this.state = defaultsHolder3;
    }

    public final CallResult getState() {
        return this.state;
    }
}

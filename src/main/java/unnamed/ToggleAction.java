/*
 * Handler3 carrying one immutable boolean, read through getValue.
 */
package unnamed;

public final class ToggleAction implements Handler3 {
    public final boolean value;

    public ToggleAction(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }
}

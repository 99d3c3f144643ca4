/*
 * Immutable holder of a single boolean that implements Marker36.
 */
package unnamed;

public final class BooleanHolder2 implements Marker36 {
    public final boolean value;

    public BooleanHolder2(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }
}

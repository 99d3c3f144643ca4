/*
 * Three conversion modes, each exposing a fixed integer code of 0, 1 or 2 through getValue.
 */
package unnamed;

public enum ClassIdConversion implements ValueProvider {
    NONE(0),
    INTERNAL_TO_CLASS_ID(1),
    DESC_TO_CLASS_ID(2);

    public final int value;

    ClassIdConversion(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}

/*
 * Immutable holder for one int value, set in the constructor.
 */
package unnamed;

public final class IntWrapper2 {
    public final int value;

    public IntWrapper2(int value) {
        this.value = value;
    }
}

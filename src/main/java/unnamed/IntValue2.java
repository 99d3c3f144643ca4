/*
 * Holds one int value behind the ValueHolder type.
 */
package unnamed;

public final class IntValue2 implements ValueHolder {
    public final int value;

    public IntValue2(int i) {
        this.value = i;
    }
}

/*
 * DisplayConfig implementation holding one DisplayValue, set at construction and returned by
 * getValue.
 */
package unnamed;

public final class ValueHolder4 implements DisplayConfig {

    public final DisplayValue value;

    public ValueHolder4(DisplayValue value) {
        this.value = value;
    }

    public final DisplayValue getValue() {
        return this.value;
    }
}

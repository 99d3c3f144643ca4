/*
 * Holds one LazyValue, set once at construction in a final field.
 */
package unnamed;

public final class ValueHolder24 {
    public final LazyValue value;

    public ValueHolder24(LazyValue lazyValue) {
        this.value = lazyValue;
    }
}

/*
 * Immutable wrapper that exposes one EmptyTag value through getValue to ValueWrapper2 callers.
 */
package unnamed;

public final class ValueHolder37 implements ValueWrapper2 {
    public final EmptyTag value;
    public ValueHolder37(EmptyTag value) {
        this.value = value;
    }

    public final EmptyTag getValue() {
        return this.value;
    }
}

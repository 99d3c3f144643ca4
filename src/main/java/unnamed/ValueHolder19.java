/*
 * Modifier node holding a mutable value. resolve ignores its density and value arguments and
 * returns the node itself.
 */
package unnamed;

public final class ValueHolder19 extends ModifierNode implements Resolver3, ValueSource {
    public Object value;

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object resolve(Density density, Object value) {
        return this;
    }
}

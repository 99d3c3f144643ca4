/*
 * WrapperBase subclass whose toPrimitive returns the wrapper itself, so each instance is its own
 * primitive value.
 */
package unnamed;

public final class ObjectWrapper2 extends WrapperBase {
    @Override
    public final PrimitiveValue toPrimitive() {
        return this;
    }

    public ObjectWrapper2(WrappedItem wrapped) {
        super(wrapped);
    }
}

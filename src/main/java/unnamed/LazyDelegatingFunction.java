/*
 * KeyedMapper whose get, getValueType and invoke each forward to a delegate produced from the
 * given initializer by the lazy base class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyDelegatingFunction extends LazyFunctionBase implements KeyedMapper {
    public LazyDelegatingFunction(Function0 initializer) {
        super(initializer);
    }

    @Override
    public final Object get(Object key) {
        // Each call fetches the delegate and casts it, so the initializer's result must implement
        // KeyedMapper.
        return ((KeyedMapper)this.getDelegate()).get(key);
    }

    @Override
    public final ValueType getValueType() {
        return ((KeyedMapper)this.getDelegate()).getValueType();
    }

    @Override
    public final Object invoke(Object key) {
        return ((KeyedMapper)this.getDelegate()).invoke(key);
    }
}

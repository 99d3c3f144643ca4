/*
 * Identifies an element by its Function1. create() builds a ListenerKey from the owner and the
 * function. Equality and hashing look only at the function, comparing by reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionKey extends BaseElement implements KeyedNode {
    public final DualChannelHolder owner;
    public final Function1 function;

    public FunctionKey(DualChannelHolder dualChannelHolder, Function1 function1) {
        super(InspectorDefaults.DEFAULT);
        this.owner = dualChannelHolder;
        this.function = function1;
    }

    @Override
    public Object create() {
        ListenerKey listenerKey = new ListenerKey(this.owner, this.function);
        return listenerKey;
    }

    @Override
    public boolean equals(Object object) {
        boolean bl = object instanceof FunctionKey;
        Function1 none = null;
        FunctionKey functionKey;
        if (bl) {
            functionKey = (FunctionKey)object;
        } else {
            functionKey = null;
        }
        // An argument that is not a FunctionKey yields null here, so it matches only if this
        // function is also null.
        Function1 other = functionKey != null ? functionKey.function : none;
        Function1 function = this.function;
        // This is an identity comparison, so two keys with different owners but the same function
        // instance are equal.
        bl = function == other;
        return bl;
    }

    @Override
    public int hashCode() {
        return this.function.hashCode();
    }
}

/*
 * Adapts two Kotlin functions to Transformer6. transform passes its value to the one-argument
 * function, transformWith passes the source and the value to the two-argument function, and each
 * result is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualFunctionAdapter implements Transformer6 {

    public final Function2 sourceFunction;
    public final Function1 function;

    public DualFunctionAdapter(Function2 function2, Function1 function1) {
        this.sourceFunction = function2;
        this.function = function1;
    }

    @Override
    public final Object transform(Object t) {
        return this.function.invoke(t);
    }

    @Override
    public final Object transformWith(TransformSource source, Object t) {
        return this.sourceFunction.invoke(source, t);
    }
}

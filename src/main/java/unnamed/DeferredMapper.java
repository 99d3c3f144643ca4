/*
 * Wraps a Function0 and runs it again on every invoke, without caching. Kind 0 passes the wrapped
 * Iterable result to u0. Any other kind casts the result to Result and unwraps it if it is a
 * Wrapper.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DeferredMapper implements Function0 {
    public final int kind;

    public DeferredMapper(int kind, Function0 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Function0 function = this.function;
        switch (kind) {
            case 0:
                return CollectionsKt.u0((Iterable) function.invoke());
            default:
                Result result = (Result) function.invoke();
                if (result instanceof Wrapper) {
                    return ((Wrapper) result).unwrap();
                }
                // A Result that is not a Wrapper is returned as it is.
                return result;
        }
    }

    public final Function0 function;
}

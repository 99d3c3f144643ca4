/*
 * Abstract base that stores a Function2 cast to ReflectiveFunctionReference. Passing any other
 * kind of Function2 throws ClassCastException at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class FunctionHolder {
    public final ReflectiveFunctionReference function;

    public FunctionHolder(Function2 function2) {
        this.function = (ReflectiveFunctionReference) function2;
    }
}

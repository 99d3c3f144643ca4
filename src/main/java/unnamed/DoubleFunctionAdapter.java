/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator. It boxes the input, invokes the function and
 * unboxes its Number result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {

    public final int kind;
    public final Function1 function;

    public DoubleFunctionAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double value) {
        // Both kinds take the same path. A result that is not a Number fails the cast, and a null
        // result fails when doubleValue is called.
        switch (kind) {
            case 0:
                return ((Number) function.invoke(value)).doubleValue();
            default:
                return ((Number) function.invoke(value)).doubleValue();
        }
    }
}

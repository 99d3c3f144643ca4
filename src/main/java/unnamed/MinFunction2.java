/*
 * A function-reference object for the two-int min of its base class. invoke unboxes both Number
 * arguments to int and returns the smaller one boxed, so (7, 3) gives 3. The constructor arguments
 * record the arity, owner, name and signature.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinFunction2 extends FunctionRef implements Function2 {
    public static final MinFunction2 INSTANCE = new MinFunction2(2, AbstractBinding.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

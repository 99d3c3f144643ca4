/*
 * Function reference to StringPair's two-string constructor; the shared INSTANCE records arity 2,
 * owner, name and signature.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairConstructorLambda extends ReflectiveFunctionReference implements Function2 {
    public static final PairConstructorLambda INSTANCE = new PairConstructorLambda(2, StringPair.class, "<init>",
            "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override
    public Object invoke(Object p1, Object p2) {
        // A non-String argument fails with ClassCastException before the pair is built.
        return new StringPair(
                (String) p1,
                (String) p2);
    }

    public PairConstructorLambda(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

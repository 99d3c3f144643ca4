/*
 * Singleton Function1 reference to Member.isSynthetic whose invoke returns the boxed answer for
 * the given member.
 */
package unnamed;

import java.lang.reflect.Member;

import kotlin.jvm.functions.Function1;

public final class IsSyntheticFunction extends ReflectiveFunctionReference implements Function1 {

    public static final IsSyntheticFunction INSTANCE = new IsSyntheticFunction(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    public IsSyntheticFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object target) {
        // Any argument that is not a Member throws ClassCastException.
        Member member = (Member)target;
        return member.isSynthetic();
    }
}

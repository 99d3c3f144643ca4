/*
 * Function reference to Member.isSynthetic, shared as INSTANCE. It returns a boxed Boolean telling
 * whether a reflected member is synthetic.
 */
package unnamed;

import java.lang.reflect.Member;

import kotlin.jvm.functions.Function1;

public final class IsSyntheticPredicate extends ReflectiveFunctionReference implements Function1 {
   public static final IsSyntheticPredicate INSTANCE = new IsSyntheticPredicate(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

   public IsSyntheticPredicate(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   public Object invoke(Object member) {
      // An argument that is not a Member throws ClassCastException.
      return ((Member) member).isSynthetic();
   }
}

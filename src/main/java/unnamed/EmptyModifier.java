/*
 * Neutral Modifier3 with no elements. all is true for any predicate, foldIn returns the initial
 * value untouched, and then returns the other modifier, so chaining it in front of x gives x.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class EmptyModifier implements Modifier3 {
   public static final EmptyModifier INSTANCE;

   @Override
   public boolean all(Function1 predicate) {
      return true;
   }

   @Override
   public Object foldIn(Object initial, Function2 operation) {
      return initial;
   }

   @Override
   public Modifier3 then(Modifier3 other) {
      return other;
   }

   @NotNull
   @Override
   public String toString() {
      return "Modifier";
   }

   static {
      INSTANCE = new EmptyModifier();
   }
}

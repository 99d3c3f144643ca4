/*
 * Stateless transformer whose instances are all equal and share hash code 0; transform ignores its
 * input and returns a new MultiModeHandler(20) on each call.
 */
package unnamed;

public final class ConstantSpecProvider implements Transformer4 {
   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof ConstantSpecProvider) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final ProvidedSpec transform(FunctionPair pair) {
      return new MultiModeHandler(20);
   }
}

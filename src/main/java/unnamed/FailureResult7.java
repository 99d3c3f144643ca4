/*
 * Failure result that carries an OutputPayload, or OutputPayload.EMPTY when built with no
 * argument. Equality and hashing depend only on the exact class and that payload.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FailureResult7 extends StateFactory2 {
   @NotNull
   public final OutputPayload outputData;

   public FailureResult7(@NotNull OutputPayload outputData) {
      super();
      this.outputData = outputData;
   }

   public FailureResult7() {
      this(OutputPayload.EMPTY);
   }

   @NotNull
   public final OutputPayload getOutputData() {
      return this.outputData;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class otherClass = other.getClass();
         // Exact class comparison, so an instance of another StateFactory2 subclass with an equal
         // payload is still not equal.
         if (FailureResult7.class == otherClass) {
            FailureResult7 that = (FailureResult7)other;
            if (this.outputData.equals(that.outputData)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      String className = FailureResult7.class.getName();
      // Mixing the class name hash with the payload hash keeps this consistent with equals, since
      // equal objects share both class and payload.
      return 31 * className.hashCode() + this.outputData.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      return "Failure {mOutputData=" + this.outputData + '}';
   }
}

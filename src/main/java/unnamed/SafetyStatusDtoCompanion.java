/*
 * Hands out DelayPredictResponseSerializer's singleton as the serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SafetyStatusDtoCompanion {

   @NotNull
   public final Serializer serializer() {
      return DelayPredictResponseSerializer.INSTANCE;
   }
}

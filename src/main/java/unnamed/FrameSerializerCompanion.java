/*
 * Returns the BaggageAllowanceInfoSerializer singleton as this companion's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FrameSerializerCompanion {
   @NotNull
   public final Serializer serializer() {
      return BaggageAllowanceInfoSerializer.INSTANCE;
   }
}

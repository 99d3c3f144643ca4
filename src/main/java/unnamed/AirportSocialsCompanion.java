/*
 * Hands out the shared AirportSocialsSerializer singleton as the serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AirportSocialsCompanion {

   @NotNull
   public final Serializer serializer() {
      return AirportSocialsSerializer.INSTANCE;
   }
}

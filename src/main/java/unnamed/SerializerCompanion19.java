/*
 * Its serializer() method returns the shared UserFlightStatsShareResponseSerializer INSTANCE on
 * each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion19 {
   @NotNull
   public final Serializer serializer() {
      return UserFlightStatsShareResponseSerializer.INSTANCE;
   }
}

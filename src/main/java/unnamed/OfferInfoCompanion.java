/*
 * Supplies a zeroed default UserFlightStatsInfo and the shared serializer for that type.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class OfferInfoCompanion {
   public static UserFlightStatsInfo createDefault() {
      // The defaults are two zero floats, a zero int, option number 0 and an empty list.
      return new UserFlightStatsInfo(0.0F, 0.0F, 0, new FlightSerialMeta.Option.Numbered(0), EmptyList.INSTANCE);
   }

   @NotNull
   public final Serializer serializer() {
      return UserFlightStatsInfoSerializer.INSTANCE;
   }
}

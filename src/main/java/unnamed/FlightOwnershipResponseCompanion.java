package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared AircraftModelSerializer instance as this companion's serializer.
 */
public final class FlightOwnershipResponseCompanion {
   @NotNull
   public final Serializer serializer() {
      return AircraftModelSerializer.INSTANCE;
   }
}

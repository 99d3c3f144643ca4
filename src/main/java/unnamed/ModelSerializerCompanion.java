/*
 * Returns the single UserStatsAircraftModelSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializerCompanion {
   @NotNull
   public final Serializer serializer() {
      return UserStatsAircraftModelSerializer.INSTANCE;
   }
}

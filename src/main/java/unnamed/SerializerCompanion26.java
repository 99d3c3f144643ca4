/*
 * Companion whose serializer method returns the shared AllFriendsTripsResponseSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion26 {
   @NotNull
   public final Serializer serializer() {
      return AllFriendsTripsResponseSerializer.INSTANCE;
   }
}

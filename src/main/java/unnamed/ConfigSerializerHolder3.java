/*
 * Hands out the shared CreateUserSavedFlightContactSerializer instance through serializer().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConfigSerializerHolder3 {
   @NotNull
   public final Serializer serializer() {
      return CreateUserSavedFlightContactSerializer.INSTANCE;
   }
}

/*
 * Hands out the shared UserFlightInfoSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder32 {
   @NotNull
   public final Serializer serializer() {
      return UserFlightInfoSerializer.INSTANCE;
   }
}

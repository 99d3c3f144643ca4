/*
 * serializer() returns the shared UpdateFlightInfoRequestSerializer.INSTANCE, the same object on
 * every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder37 {
   @NotNull
   public final Serializer serializer() {
      return UpdateFlightInfoRequestSerializer.INSTANCE;
   }
}

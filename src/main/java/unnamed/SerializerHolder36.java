/*
 * serializer() returns the shared BookingInfoSerializer.INSTANCE, the same object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder36 {
   @NotNull
   public final Serializer serializer() {
      return BookingInfoSerializer.INSTANCE;
   }
}

/*
 * serializer() returns the shared SerializerImpl39.INSTANCE, the same object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder39 {
   @NotNull
   public final Serializer serializer() {
      return SerializerImpl39.INSTANCE;
   }
}

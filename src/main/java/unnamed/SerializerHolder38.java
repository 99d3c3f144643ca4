/*
 * serializer() returns the shared CurrentStateSerializer.INSTANCE, the same object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder38 {
   @NotNull
   public final Serializer serializer() {
      return CurrentStateSerializer.INSTANCE;
   }
}

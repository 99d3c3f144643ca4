/*
 * Returns the shared HeldValueSerializer instance from serializer() on each call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder27 {
   @NotNull
   public final Serializer serializer() {
      return HeldValueSerializer.INSTANCE;
   }
}

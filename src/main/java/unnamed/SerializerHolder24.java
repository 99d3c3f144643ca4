/*
 * Exposes the shared HeldValueSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder24 {
   @NotNull
   public final KSerializer serializer() {
      return HeldValueSerializer.INSTANCE;
   }
}

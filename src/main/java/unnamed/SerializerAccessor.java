/*
 * serializer returns the shared ItemSerializer singleton on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccessor {

   @NotNull
   public final Serializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}

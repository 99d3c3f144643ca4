/*
 * Returns the shared TransferActionSerializer instance as a Serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder33 {

   @NotNull
   public final Serializer serializer() {
      return TransferActionSerializer.INSTANCE;
   }
}

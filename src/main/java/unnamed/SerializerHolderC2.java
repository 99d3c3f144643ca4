/*
 * Hands out ConnectionResponseSerializer's singleton as the serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolderC2 {

   @NotNull
   public final Serializer serializer() {
      return ConnectionResponseSerializer.INSTANCE;
   }
}

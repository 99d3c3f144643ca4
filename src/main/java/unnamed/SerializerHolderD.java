/*
 * Hands out OwnIdSerializer's singleton as the serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolderD {

   @NotNull
   public final Serializer serializer() {
      return OwnIdSerializer.INSTANCE;
   }
}

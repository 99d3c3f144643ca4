/*
 * Supplies the DivertedStateSerializer singleton through its serializer method.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion66 {
   @NotNull
   public final Serializer serializer() {
      return DivertedStateSerializer.INSTANCE;
   }
}

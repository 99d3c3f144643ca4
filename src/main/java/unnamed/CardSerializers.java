/*
 * Returns the shared card serializer instance as the card serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CardSerializers {
   @NotNull
   public final Serializer serializer() {
      return CardSerializer.INSTANCE;
   }
}

/*
 * Returns the single AirportTipsDTOSerializer instance as this type's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TagSerializerCompanion {
   @NotNull
   public final Serializer serializer() {
      return AirportTipsDTOSerializer.INSTANCE;
   }
}

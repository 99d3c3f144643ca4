/*
 * Returns the shared DtoSerializer singleton instead of building a serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DtoSerializerAccessor {
   @NotNull
   public final Serializer serializer() {
      return DtoSerializer.INSTANCE;
   }
}

/*
 * Returns the shared ResponseSerializer singleton instead of building a serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResponseSerializerAccessor {
   @NotNull
   public final Serializer serializer() {
      return ResponseSerializer.INSTANCE;
   }
}

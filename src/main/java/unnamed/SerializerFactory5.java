/*
 * Builds a new ApiCacheValueSerializer around the serializer it is given, once per call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerFactory5 {
   @NotNull
   public final <T> Serializer serializer(@NotNull Serializer typeSerial0) {
      return new ApiCacheValueSerializer(typeSerial0);
   }
}

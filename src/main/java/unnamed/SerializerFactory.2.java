/*
 * Wraps a given element serializer in a BaseApiResponseSerializer, making a new wrapper on each
 * call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerFactory {
   @NotNull
   public final <T> KSerializer serializer(@NotNull KSerializer typeSerializer) {
      return new BaseApiResponseSerializer(typeSerializer);
   }
}

package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerFactory {
   @NotNull
   public final <T> Serializer serializer(@NotNull Serializer typeSerializer) {
      return new BaseApiResponseSerializer(typeSerializer);
   }
}

package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the single shared serializer instance for the flight docs map.
 */
public final class SerializerProvider17 {
   @NotNull
   public final Serializer serializer() {
      return LocalFlightDocsMapDTOSerializer.INSTANCE;
   }
}

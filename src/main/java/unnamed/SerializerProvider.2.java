package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared FlightSearchResultSerializer instance on every call.
 */
public final class SerializerProvider {
   @NotNull
   public final Serializer serializer() {
      return FlightSearchResultSerializer.INSTANCE;
   }
}

package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess10 {
   @NotNull
   public final Serializer serializer() {
      // Always returns the same singleton serializer.
      return GetAllFlightsTravelDocsResponseObjAirportPublicTransportSerializer.INSTANCE;
   }
}

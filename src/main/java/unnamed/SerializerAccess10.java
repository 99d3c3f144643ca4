/*
 * Returns the same shared KSerializer instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerAccess10 {
   @NotNull
   public final KSerializer serializer() {
      return GetAllFlightsTravelDocsResponseObjAirportPublicTransportSerializer.INSTANCE;
   }
}

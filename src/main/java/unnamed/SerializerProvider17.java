/*
 * Returns the same LocalFlightDocsMapDTOSerializer singleton on every serializer call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider17 {
   @NotNull
   public final KSerializer serializer() {
      return LocalFlightDocsMapDTOSerializer.INSTANCE;
   }
}

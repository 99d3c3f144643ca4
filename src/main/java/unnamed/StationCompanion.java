/*
 * serializer() always returns the single PromoteGuestContactSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StationCompanion {
   @NotNull
   public final Serializer serializer() {
      return PromoteGuestContactSerializer.INSTANCE;
   }
}

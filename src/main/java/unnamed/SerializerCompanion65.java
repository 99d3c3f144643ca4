/*
 * Companion accessor whose serializer returns the DisableSavedContactRequestSerializer singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion65 {
   @NotNull
   public final KSerializer serializer() {
      return DisableSavedContactRequestSerializer.INSTANCE;
   }
}

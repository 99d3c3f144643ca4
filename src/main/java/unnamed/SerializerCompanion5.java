/*
 * Returns the shared SuggestionSerializer instance, the same object on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion5 {
   @NotNull
   public final KSerializer serializer() {
      return SuggestionSerializer.INSTANCE;
   }
}

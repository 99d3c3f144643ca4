/*
 * Returns the shared CompanionValueSerializer instance each time serializer() is called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CompanionSerializer2 {
   @NotNull
   public final Serializer serializer() {
      return CompanionValueSerializer.INSTANCE;
   }
}

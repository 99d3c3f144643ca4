/*
 * Returns the shared ConfigSerializer singleton as this companion's serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConfigSerializerCompanion {
   @NotNull
   public final Serializer serializer() {
      return ConfigSerializer.INSTANCE;
   }
}

/*
 * Companion accessor that returns the shared RouteInfoSerializer instance as its serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion16 {
   @NotNull
   public final Serializer serializer() {
      return RouteInfoSerializer.INSTANCE;
   }
}

/*
 * Returns the shared FrequentRouteResponseObjSerializer singleton from a serializer() accessor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FrequentRouteResponseObjCompanion {
   @NotNull
   public final Serializer serializer() {
      return FrequentRouteResponseObjSerializer.INSTANCE;
   }
}

/*
 * serializer() always returns the single CommonBriefAirlineSerializer instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PlaneRouteCompanion {
   @NotNull
   public final Serializer serializer() {
      return CommonBriefAirlineSerializer.INSTANCE;
   }
}

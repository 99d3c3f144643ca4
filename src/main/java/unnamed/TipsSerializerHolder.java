/*
 * Returns the shared FlightSegmentObjSerializer instance each time serializer is called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TipsSerializerHolder {
   @NotNull
   public final KSerializer serializer() {
      return FlightSegmentObjSerializer.INSTANCE;
   }
}

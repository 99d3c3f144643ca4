/*
 * Returns the shared FlightSerializer3 instance as its Serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder3 {
   @NotNull
   public final Serializer serializer() {
      return FlightSerializer3.INSTANCE;
   }
}

/*
 * Returns the shared TimeOfTheDayAfternoonSerializer instance each time serializer is called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StatsSerializerHolder {
   @NotNull
   public final KSerializer serializer() {
      return TimeOfTheDayAfternoonSerializer.INSTANCE;
   }
}

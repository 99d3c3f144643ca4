/*
 * Returns the shared SubscriptionPeriodSerializer instance as the serializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionPeriodCompanion {
   @NotNull
   public final Serializer serializer() {
      return SubscriptionPeriodSerializer.INSTANCE;
   }
}

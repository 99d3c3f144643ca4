package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the UnsubscribeFromFlightResponseSerializer singleton from serializer().
 */
public final class SerializerCompanion {

   @NotNull
   public final KSerializer serializer() {
      return UnsubscribeFromFlightResponseSerializer.INSTANCE;
   }
}

/*
 * An immutable holder that pairs a non-null title string with a FlightInfo payload.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 0
)
public final class TitledPayload {
   @NotNull
   public final String title;
   @NotNull
   public final FlightInfo payload;

   public TitledPayload(@NotNull String title, @NotNull FlightInfo payload) {
      this.title = title;
      this.payload = payload;
   }
}

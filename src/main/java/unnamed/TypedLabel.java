/*
 * Immutable pair of a FlightDetailsAirlineSocialsInfo type and a label string, exposed through the
 * MarkerOne2 getters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TypedLabel implements MarkerOne2 {
   public final FlightDetailsAirlineSocialsInfo type;
   public final String label;

   /**
    * Both arguments are annotated not-null, but no null check is made here.
    */
   public TypedLabel(@NotNull FlightDetailsAirlineSocialsInfo type, @NotNull String label) {
      super();
      this.type = type;
      this.label = label;
   }

   @NotNull
   public String getLabel() {
      return this.label;
   }

   @NotNull
   public FlightDetailsAirlineSocialsInfo getType() {
      return this.type;
   }
}

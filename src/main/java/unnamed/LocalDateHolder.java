/*
 * Carries one LocalDate as a VariantMarker value, stored as given with no null check.
 */
package unnamed;

import java.time.LocalDate;

public final class LocalDateHolder implements VariantMarker {

   public final LocalDate date;


   public LocalDateHolder(LocalDate date) {
      this.date = date;
   }
}

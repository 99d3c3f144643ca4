/*
 * Immutable OfferInfo that pairs a PackageFilter primary part with a secondary part. Each getter
 * returns exactly what the constructor received, with no null check.
 */
package unnamed;

public final class TwoPartPair implements OfferInfo {
   public final PackageFilter.PrimaryPart primary;
   public final PackageFilter.SecondaryPart secondary;

   public TwoPartPair(PackageFilter.PrimaryPart primary, PackageFilter.SecondaryPart secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final PackageFilter.SecondaryPart getSecondary() {
      return this.secondary;
   }

   @Override
   public final PackageFilter.PrimaryPart getPrimary() {
      return this.primary;
   }
}

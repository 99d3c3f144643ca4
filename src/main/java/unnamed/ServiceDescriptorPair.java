/*
 * Immutable pair that holds a routes presentation and a feature collection group, each assigned
 * once in the constructor.
 */
package unnamed;

public final class ServiceDescriptorPair {
   public final FlightOverviewRoutesPresentation presentation;
   public final FeatureCollectionGroup group;

   public ServiceDescriptorPair(FlightOverviewRoutesPresentation presentation, FeatureCollectionGroup group) {
      this.presentation = presentation;
      this.group = group;
   }
}

/*
 * Resolver that, when a scope has a parent, records that parent through track and then hands
 * resolution unchanged to its delegate.
 */
package unnamed;

public final class TrackingResolver extends ResolverBase {
   @Override
   public final ByteSink resolve(ResolutionScope scope, boolean mustCreate) {
      ResolutionScope parent = scope.getParent();
      if (parent != null) {
         this.track(parent);
      }

      return this.delegate.resolve(scope, mustCreate);
   }

   public TrackingResolver(ResolverOptions options) {
      super(options);
   }
}

/*
 * EmptyFlowSource subclass that keeps the SourceBackend it is given in a final field.
 */
package unnamed;

public final class WrappedSource4 extends EmptyFlowSource {
   public final SourceBackend source;

   public WrappedSource4(SourceBackend source) {
      this.source = source;
   }
}

/*
 * Wraps a source provider in a final field and adds no behaviour of its own.
 */
package unnamed;

public final class ProviderWrapper5 implements OpaqueMarker {
   public final SourceProvider provider;

   public ProviderWrapper5(SourceProvider provider) {
      this.provider = provider;
   }
}

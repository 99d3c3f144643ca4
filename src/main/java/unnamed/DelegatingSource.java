/*
 * Implements DataSource by keeping the SourceProvider passed at construction in a final public
 * field.
 */
package unnamed;

// Holds a source provider
public final class DelegatingSource implements DataSource {
   public final SourceProvider source;

   public DelegatingSource(SourceProvider source) {
      this.source = source;
   }
}

/*
 * BaseHandle subclass that only stores the SourceSpec given at construction.
 */
package unnamed;

public final class SourceHolder12 extends BaseHandle {
   public final SourceSpec source;

   public SourceHolder12(SourceSpec source) {
      super();
      this.source = source;
   }
}

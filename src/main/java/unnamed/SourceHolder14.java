package unnamed;

/**
 * Exposes the CallResult it was constructed with.
 */
public final class SourceHolder14 implements SourceProvider {
   public final CallResult source;

   public SourceHolder14(CallResult source) {
      this.source = source;
   }

   public final CallResult getSource() {
      return this.source;
   }
}

package unnamed;

/**
 * Exposes the DefaultsHolder3 it was constructed with.
 */
public final class SourceHolder14 implements SourceProvider {
   public final DefaultsHolder3 source;

   public SourceHolder14(DefaultsHolder3 source) {
      this.source = source;
   }

   public final DefaultsHolder3 getSource() {
      return this.source;
   }
}

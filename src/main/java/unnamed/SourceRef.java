package unnamed;

/**
 * Tagged wrapper around one source.
 */
public final class SourceRef implements Tagged3 {
   public final DefaultsHolder3 source;

   public SourceRef(DefaultsHolder3 source) {
      this.source = source;
   }

   public final DefaultsHolder3 getSource() {
      return this.source;
   }
}

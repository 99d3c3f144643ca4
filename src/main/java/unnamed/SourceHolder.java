package unnamed;

/**
 * Event carrying one source.
 */
public final class SourceHolder implements LoadResultEvent {
   public final DefaultsHolder3 source;

   public SourceHolder(DefaultsHolder3 source) {
      this.source = source;
   }

   public final DefaultsHolder3 getSource() {
      return this.source;
   }
}

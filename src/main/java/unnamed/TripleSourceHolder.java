package unnamed;

/**
 * Event carrying two sources and a notice.
 */
public final class TripleSourceHolder implements DualSourceEvent {
   public final DefaultsHolder3 first;
   public final DefaultsHolder3 second;
   public final Notice third;

   public TripleSourceHolder(DefaultsHolder3 first, DefaultsHolder3 second, Notice third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public final Notice getThird() {
      return this.third;
   }

   public final DefaultsHolder3 getSecond() {
      return this.second;
   }

   public final DefaultsHolder3 getFirst() {
      return this.first;
   }
}

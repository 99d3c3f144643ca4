/*
 * Event carrying two CallResults and a Notice. Each is stored at construction and returned
 * unchanged by its getter.
 */
package unnamed;

public final class TripleSourceHolder implements DualSourceEvent {
   public final CallResult first;
   public final CallResult second;
   public final Notice third;

   public TripleSourceHolder(CallResult first, CallResult second, Notice third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public final Notice getThird() {
      return this.third;
   }

   public final CallResult getSecond() {
      return this.second;
   }

   public final CallResult getFirst() {
      return this.first;
   }
}

/*
 * Holds an id and an enabled flag that are fixed at construction, plus a count that stays mutable.
 */
package unnamed;

public final class CounterState2 {
   public final int id;
   public final boolean enabled;
   public int count;

   public CounterState2(int id, boolean enabled, int count) {
      super();
      this.id = id;
      this.enabled = enabled;
      this.count = count;
   }
}

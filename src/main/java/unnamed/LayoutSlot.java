/*
 * Pairs a SlotSpec with an index. DEFAULT is a shared SortComparator built from 15.
 */
package unnamed;

public final class LayoutSlot {
   public static final SortComparator DEFAULT = new SortComparator(15);
   public final SlotSpec spec;
   public final int index;

   public LayoutSlot(SlotSpec spec, int index) {
      this.spec = spec;
      this.index = index;
   }
}

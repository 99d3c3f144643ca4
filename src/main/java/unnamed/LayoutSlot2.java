/*
 * Base for layout slots that fix a count, table and index, and look up their cell once.
 */
package unnamed;

public abstract class LayoutSlot2 {
  public final int cnt;
  public final LayoutTable table;
  public final int index;
  public final MediaTrack cell;

  public LayoutSlot2(int cnt, LayoutTable table, int index) {
      this.cnt = cnt;
      this.table = table;
      this.index = index;
      // An index outside table.cells throws ArrayIndexOutOfBoundsException here.
      this.cell = this.table.cells[this.index];
  }

  public abstract int getPriority();

  public abstract boolean canMergeWith(LayoutSlot2 other);
}

/*
 * Pairs an integer index with an Item3 in an immutable holder.
 */
package unnamed;

public final class IndexedItem {
  public final int index;
  public final Item3 item;

  public IndexedItem(int i, Item3 item3) {
    this.index = i;
    this.item = item3;
  }
}

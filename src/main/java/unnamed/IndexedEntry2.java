/*
 * Immutable pair of an int index and a ListModel.Entry.
 */
package unnamed;

public final class IndexedEntry2 {
  public final int index;
  public final ListModel.Entry item;

  public IndexedEntry2(int index, ListModel.Entry item) {
    this.index = index;
    this.item = item;
  }
}

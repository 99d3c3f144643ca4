/*
 * Holds an ImmutableItemList built from an ItemSource, together with an int array kept by
 * reference; the variant argument changes nothing, because every case assigns the same values.
 */
package unnamed;

public final class ItemIndex {
  public final ImmutableItemList items;
  public final int[] indices;

  public ItemIndex(ItemSource items, int[] indices, int variant) {
    // Both variants build the index the same way.
    switch (variant) {
      case 1:
        this.items  = ImmutableItemList.copyOf(items);
        this.indices = indices;
        return;
      default:
        this.items  = ImmutableItemList.copyOf(items);
        this.indices = indices;
        return;
    }
  }
}

/*
 * Immutable pair of an item list and a hasMore flag, with equality and hashing over both fields.
 */
package unnamed;

import java.util.ArrayList;

/** Extra items with a flag telling whether more are available. */
public final class ExtraItems {
  public final ArrayList items;
  public final boolean hasMore;

  public ExtraItems(ArrayList items, boolean hasMore) {
    this.items = items;
    this.hasMore = hasMore;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof ExtraItems) {
      ExtraItems that = (ExtraItems) other;
      return this.items.equals(that.items) && this.hasMore == that.hasMore;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Example: an empty list (hash 1) with hasMore true gives 1 * 31 + 1231 = 1262, and with false
    // gives 1268.
    return Boolean.hashCode(hasMore) + items.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "Extra(items=" + items + ", hasMore=" + hasMore + ")";
  }
}

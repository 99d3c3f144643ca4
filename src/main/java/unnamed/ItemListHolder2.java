/*
 * Holder for a single list reference, set at construction and kept in a public final field.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder2 {
  public final List items;

  public ItemListHolder2(List items) {
    this.items = items;
  }
}

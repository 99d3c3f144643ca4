/*
 * Keeps an item limit and a list of items. createSummary joins the items with a comma and newline,
 * then passes the text with a two-space indent to TextIndentKt.prependIndent.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class IndentedItemList implements ItemContainer {
    public int maxItems;
    public final ArrayList items;

    public IndentedItemList(int maxItems, int defaultMaxItems) {
      // When bit 0 of defaultMaxItems is set, the maxItems argument is ignored and the limit
      // becomes Integer.MAX_VALUE.
      if ((defaultMaxItems & 1) != 0) {
         maxItems = Integer.MAX_VALUE;
      }

      this.maxItems = maxItems;
      this.items = new ArrayList<>();
   }

    public final String createSummary() {
      return TextIndentKt.prependIndent(CollectionsKt.joinToString(this.items, ",\n", null, null, null, 62), "  ");
   }
}

/*
 * Holds a handle list, two indices that start at -1, an offset and a scroll flag; its static
 * helpers step one past an item of a measured page.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class GridNavigator {
  public final MutableList handles = new MutableList(new ItemHandle[16]);
  public int selectedIndex = -1;
  public int pendingIndex = -1;
  public float lastOffset;
  public boolean scrollable;

  public GridNavigator() {}

  public static int findAdjacentIndex(LazyMeasuredPage lazyMeasuredPage, boolean forward) {
    // Forward adds one to the index of the item CollectionsKt.U picks from the page's items, and
    // backward subtracts one from the item CollectionsKt.N picks; a picked index of 7 gives 8 or
    // 6.
    return forward
        ? ((LazyLayoutItem) CollectionsKt.U(lazyMeasuredPage.items)).index + 1
        : ((LazyLayoutItem) CollectionsKt.N(lazyMeasuredPage.items)).index - 1;
  }
  public static int findAdjacentPosition(LazyMeasuredPage lazyMeasuredPage, boolean forward) {
    int i;
    if (forward) {
      LazyLayoutItem lazyLayoutItem = (LazyLayoutItem) CollectionsKt.U(lazyMeasuredPage.items);
      // Vertical pages step from lastOffset and all other directions from lastLane; a lastLane of
      // 3 gives 4 forward and 2 backward.
      i = (lazyMeasuredPage.layoutDirection == ModifierMode.Vertical
                  ? lazyLayoutItem.lastOffset
                  : lazyLayoutItem.lastLane)
              + 1;
    } else {
      LazyLayoutItem lazyLayoutItem2 = (LazyLayoutItem) CollectionsKt.N(lazyMeasuredPage.items);
      i = (lazyMeasuredPage.layoutDirection == ModifierMode.Vertical
                  ? lazyLayoutItem2.lastOffset
                  : lazyLayoutItem2.lastLane)
              - 1;
    }
    return i;
  }
}

/*
 * Decides, per entry and position, whether an ItemList item is accepted.
 */
package unnamed;

public interface ItemFilter {
   boolean accepts(ItemList.Entry item, int position);
}

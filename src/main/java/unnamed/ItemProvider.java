/*
 * A typed item that can also supply an ItemModel through getItem.
 */
package unnamed;

public interface ItemProvider extends TypedItem {
   ItemModel getItem();
}

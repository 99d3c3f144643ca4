/*
 * Subclass of ItemDelegateBase that adds no behaviour of its own and passes the item data straight
 * to the base constructor.
 */
package unnamed;

public class BaseDelegate extends ItemDelegateBase {
    public BaseDelegate(ItemData itemData) {
        super(itemData);
    }
}

/*
 * Wraps one ComponentType as a BiPredicateStruct8 and exposes it through getItem.
 */
package unnamed;

public final class ItemHolder4 implements BiPredicateStruct8 {

    public final ComponentType item;

    public ItemHolder4(final ComponentType item) {
        this.item = item;
    }

    public final ComponentType getItem() {
        return this.item;
    }
}

/*
 * Holds one ItemKind and returns it unchanged from getValue.
 */
package unnamed;

public final class ValueWrapper4 implements IcdProvider {
    public final ItemKind kind;

    public ValueWrapper4(ItemKind itemKind) {
        this.kind = itemKind;
    }

    public final ItemKind getValue() {
        return this.kind;
    }
}

package unnamed;

/**
 * Exposes one fixed item.
 */
public final class ItemHolder2 implements ItemSource {
    public final DefaultsHolder3 item;

    public ItemHolder2(final DefaultsHolder3 item) {
        this.item = item;
    }

    public final DefaultsHolder3 getItem() {
        return this.item;
    }
}

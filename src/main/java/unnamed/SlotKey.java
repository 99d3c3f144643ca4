/*
 * Entry pairing a key object with a slot number. The third argument goes to KeyedEntry.
 */
package unnamed;

public final class SlotKey extends KeyedEntry {
    public final Object key;

    public final int slot;

    public SlotKey(Object obj, int i, int i2) {
        super(i2);
        this.key = obj;
        this.slot = i;
    }
}

/*
 * Supplies IntObjectHashMap instances: a new one per create call, and a shared DEFAULT.
 */
package unnamed;

public abstract class VhcFactory {
    public static final IntObjectHashMap create() {
        return new IntObjectHashMap();
    }

    public static final IntObjectHashMap DEFAULT = new IntObjectHashMap(0);
}

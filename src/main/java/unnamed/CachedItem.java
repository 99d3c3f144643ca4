/*
 * A mutable pair of an arbitrary key and an integer main-axis size, with setters that replace
 * either value in place. It also has a shared ItemPool built with argument 20.
 */
package unnamed;

public final class CachedItem {
    /**
     * Created once, when the class is first initialized, and shared by every user of CachedItem.
     */
    public static final ItemPool POOL = new ItemPool(20);
    public Object key;
    public int mainAxisSize;

    public CachedItem(Object key, int mainAxisSize) {
        this.key = key;
        this.mainAxisSize = mainAxisSize;
    }

    public final int getMainAxisSize() {
        return this.mainAxisSize;
    }

    public final void setKey(Object key) {
        this.key = key;
    }

    public final void setMainAxisSize(int mainAxisSize) {
        this.mainAxisSize = mainAxisSize;
    }

    @Override
    public final String toString() {
        // Produces text such as CachedItem(key=a, mainAxisSize=12) for key "a" and size 12.
        StringBuilder stringBuilder = new StringBuilder("CachedItem(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", mainAxisSize=");
        stringBuilder.append(this.mainAxisSize);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

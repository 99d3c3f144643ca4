/*
 * Value type around an int resource id: equals and hashCode use only resId, so instances with
 * equal ids match as map keys. toString formats resId through StringHelpers.surroundInt.
 */
package unnamed;

public final class IconRes implements IconSpec {
    public final int resId;
    public IconRes(int data) {
        this.resId = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconRes)) {
            return false;
        }
        IconRes otherRes = (IconRes) other;
        return this.resId == otherRes.resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return StringHelpers.surroundInt(this.resId, "Icon(res=", ")");
    }
}

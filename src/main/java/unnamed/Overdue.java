/*
 * Icon item holding a single resource id. Two instances are equal exactly when their iconRes
 * values match, and hashing and text use that id alone.
 */
package unnamed;

public final class Overdue
implements IconItem {
    public final int iconRes;

    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof Overdue)) return false;
            if (this.iconRes == ((Overdue)object).iconRes) return true;
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.iconRes);
    }

    public final String toString() {
        return ResourceAndStringUtils.concatIntString(this.iconRes, "Overdue(iconRes=", ")");
    }

    public Overdue(int n) {
        this.iconRes = n;
    }
}

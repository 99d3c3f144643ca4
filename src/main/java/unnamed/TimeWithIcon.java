/*
 * Value object that pairs an icon resource id with a list of time parts, with equality, hashing
 * and a readable string based on both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class TimeWithIcon implements TimeDisplay {
    public final int iconRes;
    public final ArrayList timeParts;

    public TimeWithIcon(int iconRes, ArrayList arrayList) {
        this.iconRes = iconRes;
        this.timeParts = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeWithIcon)) {
            return false;
        }
        TimeWithIcon other = (TimeWithIcon)obj;
        if (this.iconRes != other.iconRes) {
            return false;
        }
        return this.timeParts.equals(other.timeParts);
    }

    public final int hashCode() {
        // Equal objects get equal hashes, because this uses the same two fields that equals
        // compares; for example, iconRes 2 adds 62 to the list's hash.
        return timeParts.hashCode() + (Integer.hashCode(this.iconRes) * 31);
    }

    public final String toString() {
        return "TimeWithIcon(iconRes=" + this.iconRes + ", timeParts=" + this.timeParts + ")";
    }
}

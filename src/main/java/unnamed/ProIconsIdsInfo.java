/*
 * Wraps a HashSet of ids as a value object whose equality, hash and text form all come from that
 * set.
 */
package unnamed;

import java.util.HashSet;

public final class ProIconsIdsInfo {
    public final HashSet ids;

    /**
     * Keeps the caller's set by reference, so later changes to that set change this object's
     * equals and hashCode.
     */
    public ProIconsIdsInfo(HashSet ids) {
        super();
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProIconsIdsInfo) {
                if (this.ids.equals(((ProIconsIdsInfo)other).ids)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "ProIconsIdsInfo(ids=" + this.ids + ')';
    }
}

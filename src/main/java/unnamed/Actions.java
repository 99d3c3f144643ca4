/*
 * Value object holding a single tips count; equality, hashing and the text form depend only on
 * tipsCount, so two instances with the same count act as the same map key.
 */
package unnamed;

public final class Actions implements ContentItem {

    public final int tipsCount;

    public Actions(int tipsCount) {
        this.tipsCount = tipsCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Actions)) return false;

        Actions actions = (Actions) obj;
        return this.tipsCount == actions.tipsCount;
    }

    public final int hashCode() {
        return Integer.hashCode(this.tipsCount);
    }

    public final String toString() {
        return ResourceAndStringUtils.concatIntString(this.tipsCount, "Actions(tipsCount=", ")");
    }
}

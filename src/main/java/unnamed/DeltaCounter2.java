/*
 * Holds one mutable int count, with equality and hash code based only on that count.
 */
package unnamed;

public final class DeltaCounter2 {
    /**
     * The count is mutable, so changing it after putting an instance in a hash set or map changes
     * its hash code.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeltaCounter2)) return false;
        DeltaCounter2 other = (DeltaCounter2) obj;
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeltaCounter(count=");
        return ResourceAndStringUtils.appendIntCharTo(sb, this.count, ')');
    }
}

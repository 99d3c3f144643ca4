/*
 * Stateless range whose instances are all equal to one another, describing start index 0 and end
 * index Integer.MAX_VALUE.
 */
package unnamed;

public final class UnboundedViewRange {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnboundedViewRange)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so this is 0 * 31 + 2147483647 = 2147483647 for
        // every instance.
        return Integer.hashCode(0) * 31 + Integer.hashCode(Integer.MAX_VALUE);
    }

    @Override
    public final String toString() {
        return "ViewRange(startIndex=0, endIndex=2147483647)";
    }
}

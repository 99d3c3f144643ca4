/*
 * Wraps a layout identifier with value equality, so instances with the same layoutId are equal and
 * hash alike.
 */
package unnamed;

/**
 * Information about layout
 * */
public final class LayoutInfo {

    /**
     * Layout identifier
     * */
    public final int layoutId;

    public LayoutInfo(int i) {
        this.layoutId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of other types are never equal.
        return (obj instanceof LayoutInfo) && this.layoutId == ((LayoutInfo) obj).layoutId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.layoutId);
    }

    @Override
    public final String toString() {
        return ResourceAndStringUtils.appendIntCharTo(new StringBuilder("LayoutInfo(layoutId="), this.layoutId, ')');
    }
}

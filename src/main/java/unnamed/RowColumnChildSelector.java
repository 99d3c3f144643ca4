/*
 * Value object that pairs a row-or-column type with two expansion flags, and bases equality,
 * hashing and its string form on all three fields.
 */
package unnamed;

public final class RowColumnChildSelector {
    public final boolean expandHeight;
    public final boolean expandWidth;
    public final RowColumnType type;

    public RowColumnChildSelector(RowColumnType rowColumnType, boolean expandWidth, boolean expandHeight) {
        this.type = rowColumnType;
        this.expandWidth = expandWidth;
        this.expandHeight = expandHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnChildSelector)) {
            return false;
        }
        RowColumnChildSelector rowColumnChildSelector = (RowColumnChildSelector) obj;
        // type is compared by reference, so two selectors are equal only when they hold the
        // identical RowColumnType instance.
        return this.type == rowColumnChildSelector.type && this.expandWidth == rowColumnChildSelector.expandWidth && this.expandHeight == rowColumnChildSelector.expandHeight;
    }

    @Override
    public final int hashCode() {
        // Hashing uses the same three fields as equals, so equal selectors always get the same
        // hash.
        return Boolean.hashCode(this.expandHeight) + ValueHelpers.combineHashBoolean(this.type.hashCode() * 31, 31, this.expandWidth);
    }

    @Override
    public final String toString() {
        return ResourceAndStringUtils.appendBooleanChar(new StringBuilder("RowColumnChildSelector(type=").append(this.type).append(", expandWidth=").append(this.expandWidth).append(", expandHeight="), this.expandHeight, ')');
    }
}

/*
 * Value object for a selected chart bar: the data point, a packed offset, its rectangle and two
 * indices. Equality, hashing and text are all built from these five fields.
 */
package unnamed;

public final class SelectedBar {

    public final ChartDataPoint bar;
    public final long offset;
    public final FloatRect rect;
    public final int dataIndex;
    public final int valueIndex;

    public SelectedBar(ChartDataPoint bar, long offset, FloatRect rect, int dataIndex, int valueIndex) {
        this.bar = bar;
        this.offset = offset;
        this.rect = rect;
        this.dataIndex = dataIndex;
        this.valueIndex = valueIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SelectedBar)) {
            return false;
        }
        // The bar is compared first, so a differing bar returns false without the other checks;
        // the packed offset is compared through ColorStop.isEqual on the raw long.
        return this.bar.equals(((SelectedBar)other).bar) ? ColorStop.isEqual(this.offset, ((SelectedBar)other).offset) && this.rect.equals(((SelectedBar)other).rect) && this.dataIndex == ((SelectedBar)other).dataIndex && this.valueIndex == ((SelectedBar)other).valueIndex : false;
    }

    @Override
    public final int hashCode() {
        // Folds in the fields in the order bar, offset, rect, dataIndex, valueIndex, with
        // multiplier 31 at each step, so objects equal on all five fields give equal hashes.
        return Integer.hashCode(this.valueIndex) + ResourceAndStringUtils.hashCombine(this.dataIndex, (this.rect.hashCode() + ValueHelpers.combineHashLong(this.bar.hashCode() * 0x1F, 0x1F, this.offset)) * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectedBar(bar=");
        builder.append(this.bar);
        builder.append(", offset=");
        // The offset is rendered through ColorStop.asString rather than printed as a bare long.
        builder.append((Object)ColorStop.asString(this.offset));
        builder.append(", rect=");
        builder.append(this.rect);
        builder.append(", dataIndex=");
        builder.append(this.dataIndex);
        builder.append(", valueIndex=");
        // The final index and the closing parenthesis are appended by a helper that returns the
        // finished string.
        return ResourceAndStringUtils.appendIntCharTo(builder, this.valueIndex, ')');
    }
}

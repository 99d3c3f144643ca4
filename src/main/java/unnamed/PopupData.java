/*
 * Immutable record of a chart popup: its properties, a packed position, the value shown, and the
 * indexes of the data series and value it belongs to. It provides value-based equals, hashCode and
 * toString.
 */
package unnamed;

public final class PopupData {
    public final PopupProperties properties;
    public final long position;
    public final double value;
    public final int dataIndex;
    public final int valueIndex;

    public PopupData(PopupProperties properties, long position, double value, int dataIndex, int valueIndex) {
        this.properties = properties;
        this.position = position;
        this.value = value;
        this.dataIndex = dataIndex;
        this.valueIndex = valueIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PopupData) {
                PopupData that = (PopupData) other;
                // properties must be non-null, because both equals and hashCode call methods on
                // it. position is compared through PackedOffset.equalsPacked.
                if (properties.equals(that.properties) && PackedOffset.equalsPacked(position, that.position)) {
                    // Unlike ==, Double.compare treats two NaN values as equal and 0.0 as
                    // different from -0.0.
                    return Double.compare(value, that.value) == 0 && dataIndex == that.dataIndex && valueIndex == that.valueIndex;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with the multiplier 31 in declaration order, with the hash of
        // valueIndex added last.
        return Integer.hashCode(valueIndex) + CommonHelpers.hashInt(dataIndex, DoubleHashHelpers.combine(value, LongHashHelpers.combine(properties.hashCode() * 31, 31, position), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Popup(properties=");
        sb.append(properties);
        sb.append(", position=");
        sb.append((Object) PackedOffset.describe(position));
        sb.append(", value=");
        sb.append(value);
        sb.append(", dataIndex=");
        sb.append(dataIndex);
        sb.append(", valueIndex=");
        return CommonHelpers.appendAndClose(sb, valueIndex, ')');
    }
}

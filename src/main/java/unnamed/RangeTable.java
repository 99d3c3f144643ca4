/*
 * Table mapping an int to the value of the range that contains it. Each range runs from its start
 * up to the next range's start, and the last range runs up to the sentinel.
 */
package unnamed;

import java.util.Arrays;

public final class RangeTable extends Source2 {
    public int format;
    public int rangeCount;
    public RangeEntry[] ranges;
    public int sentinel;

    @Override // unnamed.Source2
    public final int find(int i) {
        // The scan assumes starts are in ascending order. Example: starts 0 and 10 with values 5
        // and 7, sentinel 20: find(12) passes entry 0 because 10 is not above 12, then returns 7
        // from the last entry since 20 > 12. find(25) returns -1.
        for (int i2 = 0; i2 < this.rangeCount; i2++) {
            RangeEntry rangeEntry = this.ranges[i2];
            if (rangeEntry.start <= i) {
                int i3 = i2 + 1;
                int i4 = this.rangeCount;
                if (i3 >= i4) {
                    if (this.sentinel > i) {
                        return rangeEntry.value;
                    }
                    return -1;
                } else if (this.ranges[i3].start > i) {
                    return rangeEntry.value;
                }
            }
        }
        // Reached when no range starts at or below i, which includes rangeCount 0. For example,
        // find(-1) on the table above returns 0.
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ResourceAndStringUtils.appendClassName(RangeTable.class, sb, "[format=");
        sb.append(this.format);
        sb.append(" nbRanges=");
        sb.append(this.rangeCount);
        sb.append(", range3=");
        sb.append(Arrays.toString(this.ranges));
        sb.append(" sentinel=");
        return StringBuilderHelpers.appendIntAndString(this.sentinel, "]", sb);
    }
}

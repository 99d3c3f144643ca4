/*
 * Describes a window by its minimum width and height in dp. Either value being negative is
 * rejected with IllegalArgumentException, and instances are compared, hashed and printed by these
 * two values. The width maps to a WidthSizeClass through WidthSizeClassMapper. During class
 * initialization, SIZE_CLASSES is built from width breakpoints 0, 600 and 840 and height
 * breakpoints 0, 480 and 900 using MultiPurposeHelper.crossPairSets.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class WindowSizeClass {

    public final int minWidthDp;

    public final int minHeightDp;

    public WindowSizeClass(int minWidthDp, int minHeightDp) {
        this.minWidthDp = minWidthDp;
        this.minHeightDp = minHeightDp;
        // The fields are set before these checks, but a throw means the caller never receives the
        // instance. Zero is allowed, so (0, 0) is valid while (-1, 0) fails.
        if (!(minWidthDp >= 0)) {
            String message = ResourceAndStringUtils.appendIntChar("Expected minWidthDp to be at least 0, minWidthDp: ", minWidthDp, '.');
            throw new IllegalArgumentException(message.toString());
        }
        if (!(minHeightDp >= 0)) {
            String message = ResourceAndStringUtils.appendIntChar(
                    "Expected minHeightDp to be at least 0, minHeightDp: ",
                    minHeightDp,
                    '.');
            throw new IllegalArgumentException(message.toString());
        }
    }

    public final WidthSizeClass getWidthSizeClass() {
        return WidthSizeClassMapper.fromWidthDp(this.minWidthDp);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WindowSizeClass.class != obj.getClass()) {
            return false;
        }
        WindowSizeClass windowSizeClass = (WindowSizeClass) obj;
        if (this.minWidthDp != windowSizeClass.minWidthDp || this.minHeightDp != windowSizeClass.minHeightDp) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For (600, 480) the hash is 600 * 31 + 480 = 19080. Equal instances share both fields, so
        // they always share this hash.
        return (this.minWidthDp * 31) + this.minHeightDp;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WindowSizeClass(minWidthDp=");
        sb.append(this.minWidthDp);
        sb.append(", minHeightDp=");
        return ResourceAndStringUtils.appendIntCharTo(sb, this.minHeightDp, ')');
    }

    static {
        MultiPurposeHelper helper = new MultiPurposeHelper(21);

        List<Integer> widths = Arrays.asList(0, 600, 840);
        List<Integer> expandedWidths = CollectionsKt.plus(widths, Arrays.asList(1200, 1600));

        List<Integer> heights = Arrays.asList(0, 480, 900);
        SIZE_CLASSES = MultiPurposeHelper.crossPairSets(helper, widths, heights);
        MultiPurposeHelper.crossPairSets(helper, expandedWidths, heights);
    }

    public static final Set SIZE_CLASSES;

}

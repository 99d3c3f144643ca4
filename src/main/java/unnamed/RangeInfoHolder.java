/*
 * Wraps an accessibility range descriptor, held as a plain Object.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class RangeInfoHolder {
    public Object rangeInfo;

    public RangeInfoHolder(Object rangeInfo) {
        this.rangeInfo = rangeInfo;
    }

    public static RangeInfoHolder ofRange(float min, float max, float current) {
        // Builds a float-typed range, for example with min 0, max 1 and current 0.5.
        return new RangeInfoHolder(AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, min, max, current));
    }
}

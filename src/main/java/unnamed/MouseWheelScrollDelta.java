/*
 * An immutable scroll amount, stamped with a time and an apply-now flag. plus merges two deltas,
 * and equals, hashCode and toString are all based on every field.
 */
package unnamed;

public final class MouseWheelScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    public final MouseWheelScrollDelta plus(MouseWheelScrollDelta other) {
        // Values are added through LongHolder.add, and the later time wins (100 and 250 give 250).
        // The flag is taken from this delta only, so other's flag is dropped.
        return new MouseWheelScrollDelta(LongHolder.add(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MouseWheelScrollDelta) {
                MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) other;
                // value is compared with LongHolder.isEqual, while time and flag are compared with
                // ==.
                return LongHolder.isEqual(this.value, mouseWheelScrollDelta.value) && this.timeMillis == mouseWheelScrollDelta.timeMillis && this.shouldApplyImmediately == mouseWheelScrollDelta.shouldApplyImmediately;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash of value is multiplied by 31, combined with the time, and then the flag's hash
        // is added.
        return Boolean.hashCode(this.shouldApplyImmediately) + ValueHelpers.combineHashLong(Long.hashCode(this.value) * 31, 31, this.timeMillis);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MouseWheelScrollDelta(value=");
        sb.append((Object) LongHolder.describe(this.value));
        sb.append(", timeMillis=");
        sb.append(this.timeMillis);
        sb.append(", shouldApplyImmediately=");
        return ResourceAndStringUtils.appendBooleanChar(sb, this.shouldApplyImmediately, ')');
    }
}

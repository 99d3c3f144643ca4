/*
 * Wraps a primitive long. getValue returns a new LongValue on each call, while equality and
 * hashing use the raw long.
 */
package unnamed;

public final class LongHolder extends DescribedValue {
    public final long value;

    public LongHolder(long value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return new LongValue(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongHolder)) {
            return false;
        }
        LongHolder that = (LongHolder) other;
        return value == that.value;
    }

    @Override
    public final int hashCode() {
        // The companion is only read. The hash is Long.hashCode of the raw value, so equal holders
        // hash equally.
        LongValueCompanion companion = LongValue.Companion;
        return Long.hashCode(value);
    }
}

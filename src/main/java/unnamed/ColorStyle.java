/*
 * Wraps one packed colour value as a style. The scale is the colour's alpha, getTimeMillis returns
 * the raw packed value, and equality, hashing and text form all go through that same value. The
 * constructor rejects the unspecified value.
 */
package unnamed;

public final class ColorStyle implements ScaledTimedSource {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // 16L is the unspecified colour value
        if (value != 16L) {
            return;
        }
        // Reached only when value is 16L; the field has already been assigned by the time
        // Preconditions3.fail is called.
        Preconditions3.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
    }

    @Override
    public final float getScale() {
        // Alpha is extracted from the packed value by ColorValue, not stored separately.
        return ColorValue.alpha(this.value);
    }

    @Override
    public final long getTimeMillis() {
        return this.value;
    }

    @Override
    public final Painter getSource() {
        return null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorStyle)) {
            return false;
        }
        ColorStyle colorStyle = (ColorStyle) other;
        // Equality goes through ColorValue.isEqual rather than a plain long comparison.
        if (!ColorValue.isEqual(this.value, colorStyle.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = ColorValue.HASH_SEED;
        UnsignedLongCompanion companion = UnsignedLong.Companion;
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "ColorStyle(value=" + ColorValue.describe(this.value) + ')';
    }
}

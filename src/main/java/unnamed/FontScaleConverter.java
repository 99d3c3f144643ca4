/*
 * Pairs two float tables and delegates both conversion directions to AppHelpers.KIND_FIVE, with
 * equality based on table contents.
 */
package unnamed;

import java.util.Arrays;

/**
 * Converts values by interpolating between two lookup tables of equal, nonzero length.
 */
public final class FontScaleConverter implements ScaleConverter {

    public final float[] fromSpValues;

    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Rejects mismatched or empty tables up front; the arrays are kept as passed, so callers
        // must not change them afterwards.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }

        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float convertSpToDp(float sp) {
        // Both directions use the same helper; only the order of the two tables is swapped
        // relative to convertDpToSp.
        return AppHelpers.KIND_FIVE(sp, toDpValues, fromSpValues);
    }

    @Override
    public final float convertDpToSp(float dp) {
        return AppHelpers.KIND_FIVE(dp, fromSpValues, toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter other = (FontScaleConverter) obj;
        // Compares contents, not array identity, so converters built from separate but equal
        // arrays are equal; hashCode, 31 * first + second, stays consistent with this.
        return Arrays.equals(fromSpValues, other.fromSpValues)
                && Arrays.equals(toDpValues, other.toDpValues);
    }

    @Override
    public final int hashCode() {
        return 31 * Arrays.hashCode(fromSpValues) + Arrays.hashCode(toDpValues);
    }

    @Override
    public final String toString() {
        return "FontScaleConverter{"
                + "fromSpValues=" + Arrays.toString(fromSpValues)
                + ", toDpValues=" + Arrays.toString(toDpValues)
                + '}';
    }
}

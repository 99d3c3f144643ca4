/*
 * Holds a decimal number as a BigDecimal plus its trimmed text form. roundToFloat pulls values
 * outside float range back to float limits and rebuilds the text, and equality is judged by float
 * value.
 */
package unnamed;

import java.math.BigDecimal;

public final class CosFloat extends PdfNumber {
    public String text;
    public BigDecimal value;

    public CosFloat(float number) {
        // Going through String.valueOf gives the float's short decimal text instead of its exact
        // binary expansion.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(number));
        this.value = bigDecimal;
        this.text = trimZeros(bigDecimal.toPlainString());
    }

    /**
     * Strings without a decimal point, or ending in ".0", come back unchanged. Otherwise trailing
     * zeros are removed but the loop stops at ".0", so "2.00" ends as "2.0" and never "2.".
     */
    public static String trimZeros(String str) {
        if (str.indexOf(46) <= -1 || str.endsWith(".0")) {
            return str;
        }
        String trimmed = str;
        while (trimmed.endsWith("0") && !trimmed.endsWith(".0")) {
            trimmed = ResourceAndStringUtils.substringTrimEnd(1, trimmed, 0);
        }
        return trimmed;
    }

    /**
     * Clamps a value whose float form overflowed to infinity to plus or minus Float.MAX_VALUE. It
     * sets a nonzero value below the smallest normal float, which became 0.0f, to zero. Example: a
     * value of 1E-40 gives 0.0f, so value becomes 0.0 and text "0.0".
     */
    public final void roundToFloat() {
        boolean changed;
        BigDecimal bigDecimal = this.value;
        float floatValue = bigDecimal.floatValue();
        double doubleValue = this.value.doubleValue();
        if (floatValue == Float.NEGATIVE_INFINITY || floatValue == Float.POSITIVE_INFINITY) {
            if (Math.abs(doubleValue) > 3.4028234663852886E38d) {
                if (floatValue == Float.POSITIVE_INFINITY) {
                    floatValue = Float.MAX_VALUE;
                } else {
                    floatValue = -3.4028235E38f;
                }
                changed = true;
            } else {
                changed = false;
            }
        } else if (floatValue != 0.0f || doubleValue == 0.0d || Math.abs(doubleValue) >= 1.1754943508222875E-38d) {
            changed = false;
        } else {
            changed = true;
        }
        if (changed) {
            BigDecimal rounded = BigDecimal.valueOf((double) floatValue);
            this.value = rounded;
            this.text = trimZeros(rounded.toPlainString());
        }
    }

    @Override
    public final float asFloat() {
        return this.value.floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (obj instanceof CosFloat) {
            // Compares float bit patterns, so two decimals that round to the same float are equal.
            if (Float.floatToIntBits(((CosFloat) obj).value.floatValue()) == Float.floatToIntBits(this.value.floatValue())) {
                same = true;
                return same;
            }
        }
        same = false;
        return same;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("COSFloat{");
        return StringBuilderHelpers.appendPair(this.text, "}", sb);
    }

    /**
     * BigDecimal.longValue drops any fractional part, so 2.9 gives 2.
     */
    @Override
    public final long asLong() {
        return this.value.longValue();
    }

    @Override
    public final int asInt() {
        return this.value.intValue();
    }

    /**
     * Leaves value and text null until they are assigned.
     */
    public CosFloat() {
    }
}

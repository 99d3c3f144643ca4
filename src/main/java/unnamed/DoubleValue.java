/*
 * DescribedValue wrapping a primitive double, which is boxed on each getValue call; equality and
 * hash follow the double's value.
 */
package unnamed;

public final class DoubleValue extends DescribedValue {
    public final double value;

    public DoubleValue(double d) {
        this.value = d;
    }

    @Override // unnamed.DescribedValue
    public final Object getValue() {
        return Double.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleValue)) {
            return false;
        }
        DoubleValue doubleValue = (DoubleValue) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.value, doubleValue.value) == 0;
    }

    @Override
    public final int hashCode() {
        double d = this.value;
        return Double.hashCode(d);
    }
}

package unnamed;

/**
 * DescribedValue that holds a single float, boxed on request, with equality by value.
 */
public final class FloatConstant extends DescribedValue {
    public final float value;

    public FloatConstant(float value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        // Boxes on each call, so callers get a Float, not a primitive.
        return Float.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatConstant)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which keeps
        // equals consistent with hashCode.
        return Float.compare(this.value, ((FloatConstant) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
}

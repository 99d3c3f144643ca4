/*
 * Alignment by a float bias stored as given; equality and hashing use the bias alone.
 */
package unnamed;

public final class VerticalBias implements AnimatedValueA {
    public final float bias;

    public VerticalBias(float f) {
        this.bias = f;
    }

    public final int align(int i, int i2) {
        // Places within the free space i2 - i. Bias -1 gives 0 and bias 1 gives the full gap. For
        // i = 10, i2 = 30 and bias 0, the result is (1 + 0) * 10 = 10.
        return Math.round((1 + this.bias) * ((i2 - i) / 2.0f));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((VerticalBias) obj).bias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return StringBuilders.finish(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}

/*
 * Brush that paints one fixed color held as a packed long. Its equality, hash and text all come
 * from that single value.
 */
package unnamed;

public final class SolidColor extends Brush {
    public final long value;

    public SolidColor(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor)) {
            return false;
        }
        long j = ((SolidColor) obj).value;
        return Color.d(this.value, j);
    }

    /**
     * Resets the paint's alpha to 1 before setting the color, so no earlier alpha carries over.
     */
    @Override
    public final void f(long j, Paint paint, float f) {
        AndroidPaint androidPaint = (AndroidPaint) paint;
        androidPaint.setAlpha(1.0f);
        long j2 = this.value;
        // The color is recomputed using the factor f only when f differs from 1.0. At exactly 1.0
        // the stored value is used unchanged.
        if (f != 1.0f) {
            j2 = Color.c(Color.e(j2) * f, j2);
        }
        androidPaint.e(j2);
        if (androidPaint.c != null) {
            androidPaint.i(null);
        }
    }

    @Override
    public final int hashCode() {
        int i = Color.n;
        ULongCompanion companion = ULong.Companion;
        // The hash comes from the raw long value alone.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + Color.j(this.value) + ")";
    }
}

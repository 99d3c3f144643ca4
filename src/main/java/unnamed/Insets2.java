/*
 * Immutable left, top, right and bottom insets that convert to and from the platform Insets class.
 * The factory of returns the shared ZERO when all four sides are 0, and max, min and fromPlatform
 * all build through it.
 */
package unnamed;

import android.graphics.Insets;

public final class Insets2 {

    public static final Insets2 ZERO = new Insets2(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Each side is compared on its own, so the result may match neither argument: max of (1,5,0,0)
     * and (3,2,0,0) is (3,5,0,0).
     */
    public static Insets2 max(Insets2 a, Insets2 b) {
        return of(
            Math.max(a.left, b.left),
            Math.max(a.top, b.top),
            Math.max(a.right, b.right),
            Math.max(a.bottom, b.bottom)
        );
    }

    public static Insets2 min(Insets2 a, Insets2 b) {
        return of(
            Math.min(a.left, b.left),
            Math.min(a.top, b.top),
            Math.min(a.right, b.right),
            Math.min(a.bottom, b.bottom)
        );
    }

    public static Insets2 of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new Insets2(left, top, right, bottom);
    }

    /**
     * Bottom is read through TaggedCallbackDispatcher.getBottomInset, while the other three sides
     * come straight from the fields.
     */
    public static Insets2 fromPlatform(Insets insets) {
        return of(
            insets.left,
            insets.top,
            insets.right,
            TaggedCallbackDispatcher.getBottomInset(insets)
        );
    }

    public final Insets toPlatformInsets() {
        return PlatformInsetsFactory.of(left, top, right, bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        Class<?> objClass = obj != null ? obj.getClass() : null;
        // Only the exact Insets2 class can match; null or any other class gives false.
        if (objClass == Insets2.class) {
            Insets2 other = (Insets2) obj;
            if (this.bottom != other.bottom) {
                return false;
            }
            if (this.left != other.left) {
                return false;
            }
            if (this.right != other.right) {
                return false;
            }
            if (this.top != other.top) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: sides 1, 2, 3 and 4 hash to ((1*31+2)*31+3)*31+4 = 31810.
        return ((((this.left * 31) + this.top) * 31) + this.right) * 31
               + this.bottom;
    }

    @Override
    public final String toString() {
        // Produces text such as Insets{left=1, top=2, right=3, bottom=4}; appendIntCharTo adds the
        // bottom value and the closing brace.
        StringBuilder append = new StringBuilder("Insets{left=")
                .append(this.left)
                .append(", top=").append(this.top)
                .append(", right=").append(this.right)
                .append(", bottom=");
        return ResourceAndStringUtils.appendIntCharTo(append, this.bottom, '}');
    }
}

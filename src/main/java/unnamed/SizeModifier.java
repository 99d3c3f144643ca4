/*
 * A layout modifier that gives its child a minimum width and height only where the incoming
 * minimum is zero. A NaN width or height means unset, and set values are converted to pixels with
 * scope.r0. Measurement keeps the incoming maxima, raises each zero minimum to the requested size
 * capped at the maximum, and sizes the layout from the child's result. The intrinsic methods
 * return the child's intrinsic size, or the fixed size when that is larger.
 */
package unnamed;

public final class SizeModifier extends vdc implements sza {
    public float height;
    public float width;

    // The minimum size is applied only when the incoming minimum constraint is zero.
    @Override
    public final b2c _d(c2c scope, v1c measurable, long p) {
        boolean widthUnset = Float.isNaN(width);
        int clampedHeight = 0;
        int minWidth;
        // A set width replaces the minimum only when v44.k(p) is 0; otherwise the incoming minimum
        // is kept unchanged.
        if (!widthUnset && v44.k(p) == 0) {
            int widthPx = scope.r0(width);
            minWidth = v44.i(p);
            // The width is clamped to the range 0 to v44.i(p); for example 120 px with a maximum
            // of 100 gives 100, and -5 gives 0.
            if (widthPx < 0) {
                widthPx = 0;
            }
            if (widthPx <= minWidth) {
                minWidth = widthPx;
            }
        } else {
            minWidth = v44.k(p);
        }
        int maxWidth = v44.i(p);
        int minHeight;
        if (!Float.isNaN(height) && v44.j(p) == 0) {
            int heightPx = scope.r0(height);
            minHeight = v44.h(p);
            // A negative height leaves clampedHeight at 0, so a negative height acts as 0.
            if (heightPx >= 0) {
                clampedHeight = heightPx;
            }
            if (clampedHeight <= minHeight) {
                minHeight = clampedHeight;
            }
        } else {
            minHeight = v44.j(p);
        }
        // Maxima pass through unchanged; a clamped height of 80 with v44.h(p) = 200 gives a height
        // range of 80 to 200.
        t5e result = measurable.z(x44.a(minWidth, maxWidth, minHeight, v44.h(p)));
        return c2c.b0(scope, result.a, result.b, new LayoutApplier(result, 6));
    }

    @Override
    public final int minIntrinsicWidth(yfa scope, xfa measurable, int h) {
        int result = measurable.o(h);
        // An unset width contributes 0, so the child's value wins; a child of 30 with a fixed 50
        // returns 50, and a child of 70 returns 70.
        int fixedWidth = Float.isNaN(width) ? 0 : scope.r0(width);
        return result < fixedWidth ? fixedWidth : result;
    }

    @Override
    public final int maxIntrinsicWidth(yfa scope, xfa measurable, int h) {
        int result = measurable.w(h);
        int fixedWidth = Float.isNaN(width) ? 0 : scope.r0(width);
        return result < fixedWidth ? fixedWidth : result;
    }

    @Override
    public final int minIntrinsicHeight(yfa scope, xfa measurable, int w) {
        int result = measurable.a0(w);
        // Height follows the same rule: NaN contributes 0, and otherwise the larger of the child's
        // value and the fixed height is returned.
        int fixedHeight = Float.isNaN(height) ? 0 : scope.r0(height);
        return result < fixedHeight ? fixedHeight : result;
    }

    @Override
    public final int maxIntrinsicHeight(yfa scope, xfa measurable, int w) {
        int result = measurable.a(w);
        int fixedHeight = Float.isNaN(height) ? 0 : scope.r0(height);
        return result < fixedHeight ? fixedHeight : result;
    }
}

/*
 * Immutable rectangle with four per-corner radii, each radius a long that packs an x and a y
 * float. Equality and hashing cover all eight fields. toString picks the shortest description: one
 * radius when every corner matches and x equals y, x and y when the corners match but the axes
 * differ, and each corner otherwise.
 */
package unnamed;

public final class RoundRect {
    public final float top;
    public final float left;
    public final float right;
    public final float bottom;
    /**
     * Radii are compared through DispatcherUtils.radiusEquals rather than ==, in both equals and
     * toString.
     */
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        RoundRectFactory.create(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    /**
     * Parameters come in top, left, right, bottom order, not left, top, right, bottom.
     */
    public RoundRect(float top, float left, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public final float getWidth() {
        // Note the edges used: width is right minus left.
        return this.right - this.left;
    }

    public final float getHeight() {
        // Height is bottom minus top.
        return this.bottom - this.top;
    }

    @Override
    public final boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!(otherObject instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) otherObject;
        // Float.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, unlike ==.
        return Float.compare(this.top, roundRect.top) == 0 && Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0 && DispatcherUtils.radiusEquals(this.topLeftRadius, roundRect.topLeftRadius) && DispatcherUtils.radiusEquals(this.topRightRadius, roundRect.topRightRadius) && DispatcherUtils.radiusEquals(this.bottomRightRadius, roundRect.bottomRightRadius) && DispatcherUtils.radiusEquals(this.bottomLeftRadius, roundRect.bottomLeftRadius);
    }

    @Override
    public final int hashCode() {
        // Folds top, left, right and bottom with 31 passed at each step, then the first three
        // radii, and adds the bottom-left radius hash last.
        int floatHash = FloatMixer.combineHashFloat(FloatMixer.combineHashFloat(FloatMixer.combineHashFloat(Float.hashCode(this.top) * 31, this.left, 31), this.right, 31), this.bottom, 31);
        long topLeft = this.topLeftRadius;
        long topRight = this.topRightRadius;
        int combined = ValueHelpers.combineHashLong(ValueHelpers.combineHashLong(ValueHelpers.combineHashLong(floatHash, 31, topLeft), 31, topRight), 31, this.bottomRightRadius);
        return Long.hashCode(this.bottomLeftRadius) + combined;
    }

    @Override
    public final String toString() {
        String str = ShareRenderer.formatFloat(this.top) + ", " + ShareRenderer.formatFloat(this.left) + ", " + ShareRenderer.formatFloat(this.right) + ", " + ShareRenderer.formatFloat(this.bottom);
        long topLeft = this.topLeftRadius;
        long topRight = this.topRightRadius;
        long bottomRight = this.bottomRightRadius;
        long bottomLeft = this.bottomLeftRadius;
        // radiusEquals is applied pairwise along topLeft, topRight, bottomRight, bottomLeft, so
        // all four must match for the short forms.
        if (DispatcherUtils.radiusEquals(topLeft, topRight) && DispatcherUtils.radiusEquals(topRight, bottomRight) && DispatcherUtils.radiusEquals(bottomRight, bottomLeft)) {
            // The radius packs x in the high 32 bits and y in the low 32 bits
            int xBits = (int) (topLeft >> 32);
            // Here the floats are compared with ==, so a NaN component never matches and falls
            // through to the x and y form. A 4 by 4 radius prints once, and a 4 by 2 radius prints
            // both values.
            if (Float.intBitsToFloat(xBits) == Float.intBitsToFloat((int) (topLeft & 4294967295L))) {
                return ComposerGroups.startBuilder("RoundRect(rect=", str, ", radius=").append(ShareRenderer.formatFloat(Float.intBitsToFloat(xBits))).append(')').toString();
            }
            return ComposerGroups.startBuilder("RoundRect(rect=", str, ", x=").append(ShareRenderer.formatFloat(Float.intBitsToFloat(xBits))).append(", y=").append(ShareRenderer.formatFloat(Float.intBitsToFloat((int) (topLeft & 4294967295L)))).append(')').toString();
        }
        // When the corners differ, each one is printed through DispatcherUtils.formatRadius.
        return ComposerGroups.startBuilder("RoundRect(rect=", str, ", topLeft=").append((Object) DispatcherUtils.formatRadius(topLeft)).append(", topRight=").append((Object) DispatcherUtils.formatRadius(topRight)).append(", bottomRight=").append((Object) DispatcherUtils.formatRadius(bottomRight)).append(", bottomLeft=").append((Object) DispatcherUtils.formatRadius(bottomLeft)).append(')').toString();
    }
}

/*
 * Builds a curved Path between two points as one cubic Bézier. A pivot is placed at the center of
 * the circle that passes through both endpoints and lies level with, or straight above or below,
 * one of them. The pivot's distance from the segment midpoint is then checked against radiusH or
 * radiusV and against radiusLimit. Each control point lies halfway between an endpoint and the
 * pivot.
 */
package unnamed;

import android.graphics.Path;

public final class ArcPathProvider extends PathFactory {
    /**
     * tan 35°, about 0.700.
     */
    public static final float MAX_ARC_TAN = (float) Math.tan(Math.toRadians(35.0));
    /**
     * Used when the horizontal span is at least the vertical span. Like radiusV and radiusLimit,
     * it is a multiple of half the segment length, because its square is multiplied by arcRatio.
     */
    public float radiusH;
    public float radiusV;
    public float radiusLimit;

    // Tangent of half the given arc angle (in degrees)
    public static float halfArcTangent(float arc) {
        // Half of 90 is 45, so the result ranges from 0 to 1.
        if (arc < 0.0f || arc > 90.0f) {
            throw new IllegalArgumentException("Arc must be between 0 and 90 degrees");
        }
        return (float) Math.tan(Math.toRadians(arc / 2.0f));
    }

    @Override
    public final Path createPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        float deltaX = endX - startX;
        float deltaY = endY - startY;
        float distanceSquared = (deltaY * deltaY) + (deltaX * deltaX);
        float midX = (startX + endX) / 2.0f;
        float midY = (startY + endY) / 2.0f;
        // This is (d/2)², so a radius factor squared times this value is a squared distance
        // measured in half-chord units.
        float arcRatio = 0.25f * distanceSquared;
        boolean isAbove = startY > endY;
        float centerX;
        float centerY;
        float r;
        // The step d²/(2·delta) puts the pivot at an equal distance from both endpoints. The abs
        // here always places it below, at the larger y, of the chosen endpoint.
        if (Math.abs(deltaX) < Math.abs(deltaY)) {
            float centerYStep = Math.abs(distanceSquared / (deltaY * 2.0f));
            if (isAbove) {
                centerY = endY + centerYStep;
                centerX = endX;
            } else {
                centerY = startY + centerYStep;
                centerX = startX;
            }
            r = this.radiusV;
        } else {
            // For start (0,0) and end (4,2), d² is 20 and the step is 2.5, so the pivot is (1.5,
            // 2), which is 2.5 from both ends. No abs is taken here, so the sign of deltaX decides
            // the side.
            float centerXStep = distanceSquared / (deltaX * 2.0f);
            if (isAbove) {
                centerX = startX + centerXStep;
                centerY = startY;
            } else {
                centerX = endX - centerXStep;
                centerY = endY;
            }
            r = this.radiusH;
        }
        float f = arcRatio * r * r;
        float midXDif = midX - centerX;
        float midYDif = midY - centerY;
        float midToCenterDistanceSquared = (midYDif * midYDif) + (midXDif * midXDif);
        float radiusLimitSquared = arcRatio * this.radiusLimit * this.radiusLimit;
        // The target r²·(d/2)² is kept when the pivot is nearer the midpoint than that. Otherwise
        // the target is clamped to the limit when the pivot is beyond it, or set to 0 when it lies
        // between them, which leaves the pivot unmoved.
        if (!(midToCenterDistanceSquared < f)) {
            if (midToCenterDistanceSquared > radiusLimitSquared) {
                f = radiusLimitSquared;
            } else {
                f = 0.0f;
            }
        }
        // A zero midpoint distance is skipped to avoid dividing by zero. In the example with
        // radiusH 1, the midpoint is (2,1) and its squared distance is 1.25, which is less than
        // the target of 5, so the scale is sqrt(5/1.25) = 2.
        if (f != 0.0f && midToCenterDistanceSquared != 0.0f) {
            float scale = (float) Math.sqrt(f / midToCenterDistanceSquared);
            centerX = Checks.scaleAndOffset(centerX, midX, scale, midX);
            centerY = Checks.scaleAndOffset(centerY, midY, scale, midY);
        }
        path.cubicTo((startX + centerX) / 2.0f, (startY + centerY) / 2.0f, (centerX + endX) / 2.0f, (centerY + endY) / 2.0f, endX, endY);
        return path;
    }
}

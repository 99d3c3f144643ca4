/*
 * Builds a quarter-circle arc of radius factor × base. The arc is added twice, as a drawing
 * operation and as a shadow operation, both starting at 180 degrees and sweeping 90. The shadow
 * angle and the path's end point are then set to where that arc stops.
 */
package unnamed;

public final class ArcShape extends ComposeHelpers {
    @Override
    public final void applyLayoutParams(PathBuilder path, float base, float factor) {
        float scaled = factor * base;
        path.reset(scaled, 180.0F, 90.0F);
        float size = scaled * 2.0F;
        ArcSegment arc = new ArcSegment(0.0F, 0.0F, size, size);
        arc.startAngle = 180.0F;
        arc.sweepAngle = 90.0F;
        path.operations.add(arc);
        ArcShadowOperation segment = new ArcShadowOperation(arc);
        path.rotateShadowTo(180.0F);
        path.shadowOperations.add(segment);
        // 270 is the start angle plus the sweep, so the next shadow segment continues from the
        // arc's end rather than from 180.
        path.currentShadowAngle = 270.0F;
        // End point: the point on the arc's bounding circle at 270 degrees
        float centerX = (0.0F + size) * 0.5F;
        float radius = (size - 0.0F) / 2.0F;
        double angle = 270.0F;
        path.endX = (float) Math.cos(Math.toRadians(angle)) * radius + centerX;
        // centerX also serves as the vertical centre because the bounding box is square and starts
        // at the origin; e.g. base 10 and factor 2 give size 40 and radius 20, so the end point is
        // about (20, 0), the top of the circle.
        path.endY = radius * (float) Math.sin(Math.toRadians(angle)) + centerX;
    }
}

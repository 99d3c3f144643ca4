/*
 * Holds one SVG-style path command letter with its numbers, and turns an array of such nodes into
 * an android.graphics.Path. nodesToPath walks the nodes in order. Between nodes it carries the
 * current point, the last control point and the subpath start in a six-element array, and it
 * remembers the previous command so S/s and T/t can reflect control points. Upper-case commands
 * use Path's absolute calls and lower-case ones its r-prefixed relative calls. Elliptical arcs go
 * to arcTo, which finds the arc's centre and emits cubic Béziers. The copy constructor builds a
 * node from another using ArrayCopies.copyOf of its params.
 */
package unnamed;

import android.graphics.Path;

public final class PathDataNode {
    public char command;
    /**
     * Holds one or more parameter groups for the command, laid out back to back; see how
     * nodesToPath steps through them.
     */
    public final float[] params;

    public PathDataNode(char command, float[] params) {
        this.command = command;
        this.params = params;
    }

    /**
     * Appends an elliptical arc to p that runs from (prevX, prevY) to (x, y). The radii are rx and
     * ry and the ellipse is rotated by deg degrees. largeArc and sweep pick one of the four
     * possible arcs, and the arc is built from cubic segments.
     */
    public static void arcTo(Path p, float prevX, float prevY, float x, float y, float rx, float ry, float deg,
            boolean largeArc, boolean sweep) {
        double thetaRad = Math.toRadians(deg);
        double cosTheta = Math.cos(thetaRad);
        double sinTheta = Math.sin(thetaRad);
        double startX = prevX;
        double startY = prevY;
        double radiusX = rx;
        // Each endpoint is rotated by -deg and divided by the radii, which turns the ellipse into
        // a unit circle and makes the centre search plain geometry.
        double x0p = (startY * sinTheta + startX * cosTheta) / radiusX;
        double radiusY = ry;
        double y0p = (startY * cosTheta + -prevX * sinTheta) / radiusY;
        double endY = y;
        double x1p = (endY * sinTheta + x * cosTheta) / radiusX;
        double y1p = (endY * cosTheta + -x * sinTheta) / radiusY;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0;
        double midY = (y0p + y1p) / 2.0;
        // distSq is the squared chord length in unit-circle space.
        double distSq = dy * dy + dx * dx;
        // Coincident endpoints give no defined arc, so the method logs a warning and draws
        // nothing.
        if (distSq == 0.0) {
            io.sentry.android.core.SentryLogcatAdapter.w("PathParser", " Points are coincident");
            return;
        }
        // The centre sits on the chord's perpendicular bisector, at an offset of sqrt(disc) times
        // the chord vector turned by 90 degrees. For example, distSq 4 gives disc 0, so the centre
        // is the midpoint (a half circle), and distSq 1 gives disc 0.75, so sqrt is about 0.866. A
        // negative disc means the chord is longer than the diameter 2.
        double disc = 1.0 / distSq - 0.25;
        if (disc < 0.0) {
            io.sentry.android.core.SentryLogcatAdapter.w("PathParser", "Points are too far apart " + distSq);
            // scale the radii up just enough for the arc to fit
            float adjust = (float) (Math.sqrt(distSq) / 1.99999);
            arcTo(p, prevX, prevY, x, y, rx * adjust, adjust * ry, deg, largeArc, sweep);
            return;
        }
        double s = Math.sqrt(disc);
        double sdx = s * dx;
        double sdy = s * dy;
        double cx;
        double cy;
        // Equal flags put the centre on one side of the chord and differing flags on the other
        // side. Together with the sweep direction fixed below, this gives the four SVG arc
        // choices.
        if (largeArc == sweep) {
            cx = midX - sdy;
            cy = midY + sdx;
        } else {
            cx = midX + sdy;
            cy = midY - sdx;
        }
        double eta0 = Math.atan2(y0p - cy, x0p - cx);
        double sweepAngle = Math.atan2(y1p - cy, x1p - cx) - eta0;
        // When the sign of the raw angle difference disagrees with sweep, a full turn is added or
        // removed. For example, sweep true and -π/2 becomes 3π/2, so the arc runs in the requested
        // direction.
        if (sweep != sweepAngle >= 0.0) {
            if (sweepAngle > 0.0) {
                sweepAngle -= 6.283185307179586;
            } else {
                sweepAngle += 6.283185307179586;
            }
        }
        // Maps the centre back to user space: it scales by the radii and then rotates by +deg, the
        // reverse of the transform above.
        double scaledCx = cx * radiusX;
        double scaledCy = cy * radiusY;
        double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
        double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
        // approximate the arc with one cubic per quarter turn at most
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
        double cosT = Math.cos(thetaRad);
        double sinT = Math.sin(thetaRad);
        double cosEta = Math.cos(eta0);
        double sinEta = Math.sin(eta0);
        double negRx = -radiusX;
        double negRxCos = negRx * cosT;
        double rySin = radiusY * sinT;
        // ep1x/ep1y is the ellipse's tangent (derivative) at the start angle eta0. Each cubic's
        // first control point is placed along this tangent.
        double ep1x = negRxCos * sinEta - rySin * cosEta;
        double negRxSin = negRx * sinT;
        double ryCos = radiusY * cosT;
        double anglePerSegment = sweepAngle / segments;
        double ep1y = cosEta * ryCos + sinEta * negRxSin;
        int i = 0;
        while (i < segments) {
            double eta2 = eta0 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            // e2x/e2y is the point on the rotated ellipse at angle eta2, and it becomes this
            // segment's end point.
            double e2x = radiusX * cosT * cosEta2 + centerX - rySin * sinEta2;
            double e2y = ryCos * sinEta2 + (radiusX * sinT * cosEta2 + centerY);
            double ep2x = negRxCos * sinEta2 - rySin * cosEta2;
            double ep2y = cosEta2 * ryCos + sinEta2 * negRxSin;
            double delta = eta2 - eta0;
            double tan = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // alpha sets how far the control points sit along the end tangents. For a segment of δ
            // = π/4: tan(π/8) is about 0.414, so sqrt(3·0.1716 + 4) - 1 is about 1.125, and times
            // sin(π/4) divided by 3 gives about 0.265.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            p.rLineTo(0.0F, 0.0F);
            p.cubicTo((float) (ep1x * alpha + startX), (float) (ep1y * alpha + startY), (float) (e2x - alpha * ep2x),
                    (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
            // The end point, angle and tangent are carried forward so that each segment starts
            // exactly where the previous one ended.
            i++;
            startY = e2y;
            eta0 = eta2;
            ep1y = ep2y;
            startX = e2x;
            ep1x = ep2x;
        }
    }

    /**
     * For each node, the six saved values are unpacked into locals, updated while the node's
     * parameter groups are drawn, and written back at the end. The next node therefore continues
     * from the right point.
     */
    public static void nodesToPath(PathDataNode[] pathDataNodes, Path out) {
        // current x, current y, control x, control y, segment start x, segment start y
        float[] current = new float[6];
        // Starting from 'm' means a leading S/s or T/t finds no earlier curve, so it uses the
        // current point instead of a reflection.
        char previousCmd = 'm';
        for (PathDataNode node : pathDataNodes) {
            char cmd = node.command;
            float[] val = node.params;
            float currentX = current[0];
            float currentY = current[1];
            float ctrlPointX = current[2];
            float ctrlPointY = current[3];
            float segmentStartX = current[4];
            float segmentStartY = current[5];
            int incr;
            // incr is how many numbers one repetition of the command uses. If params holds more
            // numbers, the command repeats, so 'L' with 4 values draws two lines and 'C' with 12
            // draws two cubics.
            switch (cmd) {
                case 'A':
                case 'a':
                    incr = 7;
                    break;
                case 'C':
                case 'c':
                    incr = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    incr = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    incr = 4;
                    break;
                case 'Z':
                case 'z':
                    // Z closes the subpath and moves back to its start. The current point and
                    // control point are reset there, so the next relative command counts from the
                    // subpath start.
                    out.close();
                    out.moveTo(segmentStartX, segmentStartY);
                    currentX = segmentStartX;
                    ctrlPointX = currentX;
                    currentY = segmentStartY;
                    ctrlPointY = currentY;
                    // falls through
                default:
                    incr = 2;
                    break;
            }
            int k = 0;
            while (k < val.length) {
                float nextX;
                float nextY;
                switch (cmd) {
                    case 'A':
                        // After an absolute arc, the control point is set to the arc's end point,
                        // so a following S or T has nothing to reflect.
                        arcTo(out, currentX, currentY, val[k + 5], val[k + 6], val[k], val[k + 1], val[k + 2],
                                val[k + 3] != 0.0F, val[k + 4] != 0.0F);
                        ctrlPointX = val[k + 5];
                        nextY = val[k + 6];
                        ctrlPointY = nextY;
                        nextX = ctrlPointX;
                        break;
                    case 'C':
                        out.cubicTo(val[k], val[k + 1], val[k + 2], val[k + 3], val[k + 4], val[k + 5]);
                        nextX = val[k + 4];
                        nextY = val[k + 5];
                        ctrlPointX = val[k + 2];
                        ctrlPointY = val[k + 3];
                        break;
                    case 'H':
                        nextY = currentY;
                        out.lineTo(val[k], nextY);
                        nextX = val[k];
                        break;
                    case 'Q':
                        out.quadTo(val[k], val[k + 1], val[k + 2], val[k + 3]);
                        ctrlPointX = val[k];
                        ctrlPointY = val[k + 1];
                        nextX = val[k + 2];
                        nextY = val[k + 3];
                        break;
                    case 'V':
                        nextX = currentX;
                        out.lineTo(nextX, val[k]);
                        nextY = val[k];
                        break;
                    case 'a': {
                        // The relative arc's end is made absolute by adding the current point,
                        // because arcTo works only in absolute coordinates.
                        float endX = val[k + 5] + currentX;
                        float endY = val[k + 6] + currentY;
                        arcTo(out, currentX, currentY, endX, endY, val[k], val[k + 1], val[k + 2],
                                val[k + 3] != 0.0F, val[k + 4] != 0.0F);
                        nextX = currentX + val[k + 5];
                        nextY = currentY + val[k + 6];
                        ctrlPointX = nextX;
                        ctrlPointY = nextY;
                        break;
                    }
                    case 'c':
                        out.rCubicTo(val[k], val[k + 1], val[k + 2], val[k + 3], val[k + 4], val[k + 5]);
                        // Relative control points are stored in absolute form. This lets later
                        // reflections subtract them from the absolute current point.
                        ctrlPointX = val[k + 2] + currentX;
                        ctrlPointY = val[k + 3] + currentY;
                        currentX += val[k + 4];
                        currentY += val[k + 5];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    case 'h':
                        out.rLineTo(val[k], 0.0F);
                        currentX += val[k];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    case 'q':
                        out.rQuadTo(val[k], val[k + 1], val[k + 2], val[k + 3]);
                        ctrlPointX = val[k] + currentX;
                        ctrlPointY = val[k + 1] + currentY;
                        currentX += val[k + 2];
                        currentY += val[k + 3];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    case 'v':
                        out.rLineTo(0.0F, val[k]);
                        currentY += val[k];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    case 'L':
                        out.lineTo(val[k], val[k + 1]);
                        nextX = val[k];
                        nextY = val[k + 1];
                        break;
                    case 'M':
                        nextX = val[k];
                        nextY = val[k + 1];
                        // Only the first pair of an M starts a subpath and records its start; any
                        // pairs after it are drawn as lines, as SVG specifies.
                        if (k > 0) {
                            out.lineTo(nextX, nextY);
                        } else {
                            out.moveTo(nextX, nextY);
                            segmentStartX = nextX;
                            segmentStartY = nextY;
                        }
                        break;
                    case 'S':
                        // After a cubic, the first control point mirrors the last one through the
                        // current point. For example, current (10,10) with last control (6,8)
                        // gives (14,12). Otherwise the first control point is the current point
                        // itself.
                        if (previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S') {
                            currentX = currentX * 2.0F - ctrlPointX;
                            currentY = currentY * 2.0F - ctrlPointY;
                        }
                        out.cubicTo(currentX, currentY, val[k], val[k + 1], val[k + 2], val[k + 3]);
                        ctrlPointX = val[k];
                        ctrlPointY = val[k + 1];
                        nextX = val[k + 2];
                        nextY = val[k + 3];
                        break;
                    case 'T':
                        // The quadratic control point is reflected the same way and then stored. A
                        // run of T commands therefore keeps reflecting each new control point.
                        if (previousCmd == 'q' || previousCmd == 't' || previousCmd == 'Q' || previousCmd == 'T') {
                            currentX = currentX * 2.0F - ctrlPointX;
                            currentY = currentY * 2.0F - ctrlPointY;
                        }
                        out.quadTo(currentX, currentY, val[k], val[k + 1]);
                        nextX = val[k];
                        nextY = val[k + 1];
                        ctrlPointX = currentX;
                        ctrlPointY = currentY;
                        break;
                    case 'l':
                        out.rLineTo(val[k], val[k + 1]);
                        currentX += val[k];
                        currentY += val[k + 1];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    case 'm': {
                        float dx = val[k];
                        currentX += dx;
                        float dy = val[k + 1];
                        currentY += dy;
                        if (k <= 0) {
                            out.rMoveTo(dx, dy);
                            nextX = currentX;
                            segmentStartX = nextX;
                            nextY = currentY;
                            segmentStartY = nextY;
                            break;
                        }
                        out.rLineTo(dx, dy);
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 's': {
                        float reflectX;
                        float reflectY;
                        // rCubicTo takes offsets from the current point, so the reflected control
                        // point is written as current minus last control. Without a preceding
                        // cubic the offset is zero.
                        if (previousCmd != 'c' && previousCmd != 's' && previousCmd != 'C' && previousCmd != 'S') {
                            reflectX = 0.0F;
                            reflectY = 0.0F;
                        } else {
                            reflectY = currentY - ctrlPointY;
                            reflectX = currentX - ctrlPointX;
                        }
                        out.rCubicTo(reflectX, reflectY, val[k], val[k + 1], val[k + 2], val[k + 3]);
                        ctrlPointX = val[k] + currentX;
                        ctrlPointY = val[k + 1] + currentY;
                        currentX += val[k + 2];
                        currentY += val[k + 3];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 't': {
                        float reflectX;
                        float reflectY;
                        if (previousCmd != 'q' && previousCmd != 't' && previousCmd != 'Q' && previousCmd != 'T') {
                            reflectY = 0.0F;
                            reflectX = 0.0F;
                        } else {
                            reflectX = currentX - ctrlPointX;
                            reflectY = currentY - ctrlPointY;
                        }
                        out.rQuadTo(reflectX, reflectY, val[k], val[k + 1]);
                        // Both lines add the reflection to the current point as it was before this
                        // segment, because only currentY has moved by this point and ctrlPointY is
                        // computed before that move.
                        ctrlPointY = reflectY + currentY;
                        nextX = currentX + val[k];
                        currentY += val[k + 1];
                        ctrlPointX = reflectX + currentX;
                        nextY = currentY;
                        break;
                    }
                    default:
                        nextX = currentX;
                        nextY = currentY;
                        break;
                }
                // previousCmd is updated for each parameter group, so the second group of a
                // repeated S or T sees its own command letter and reflects.
                k += incr;
                currentX = nextX;
                currentY = nextY;
                previousCmd = cmd;
            }
            // The updated state is saved for the next node; if params is empty, the values come
            // back unchanged.
            current[0] = currentX;
            current[1] = currentY;
            current[2] = ctrlPointX;
            current[3] = ctrlPointY;
            current[4] = segmentStartX;
            current[5] = segmentStartY;
            previousCmd = node.command;
        }
    }

    public PathDataNode(PathDataNode other) {
        command = other.command;
        float[] params = other.params;
        this.params = ArrayCopies.copyOf(params, params.length);
    }
}

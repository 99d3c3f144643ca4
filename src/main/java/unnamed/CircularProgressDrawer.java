/*
 * Draws a circular, optionally wavy progress arc on an Android Canvas. drawTrack has to run first.
 * It moves the canvas origin to the ring center, rotates so that angle zero points up, and stores
 * stroke width, cap radius, wave amplitude, draw radius and progress in fields. drawIndicator and
 * drawSegment then read those fields through drawArcSegment. Each arc is given as start and end
 * fractions of a turn, then converted to degrees after gaps and cap space are removed. Wavy arcs
 * are cut from a closed two-lap path that reset() rebuilds when radius, amplitude or wavelength
 * changes, and rounded-rectangle caps are drawn separately when the config lacks round caps.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.Pair;

import java.util.ArrayList;

public final class CircularProgressDrawer extends ArcRenderer {
    /**
     * Multiplies arc start and span. drawTrack sets it to the factor only when hiding with
     * hideBehavior 3, and to 1 in every other case.
     */
    public float progress;
    /**
     * Reused endpoint holders for the last stroke drawn; drawArcSegment fills them and drawCap
     * reads them for square caps.
     */
    public final Pair tangents = new Pair<>(new ArcPoint(), new ArcPoint());
    public float strokeWidth;
    public float capRadius;
    public final RectF arcRect = new RectF();
    public float drawRadius;
    /**
     * Wave amplitude scaled by the drawTrack factor; drawArcSegment multiplies it again by each
     * call's amplitude fraction.
     */
    public float maxOffset;
    /**
     * Amplitude used when the wavy path was last built; a different value triggers reset().
     */
    public float currentOffset;
    /**
     * Wavelength, normal or reversed, in use at the last rebuild; comparing it detects a switch
     * between the two.
     */
    public int lastSegmentCount;
    public float lastDrawRadius;
    /**
     * Arc length between consecutive points on the wavy path, set by reset(); it stays 0 until a
     * wavy rebuild has happened.
     */
    public float segmentLength;
    /**
     * Chooses reversedWavelength over wavelength and is passed to isWavy; every draw call sets it.
     */
    public boolean reversed;

    public CircularProgressDrawer(CircularIndicatorSpec config) {
        super(config);
    }

    @Override
    public final int getTrackWidth() {
        return getDiameter();
    }

    @Override
    public final int getTrackHeight() {
        return getDiameter();
    }

    public final int getDiameter() {
        // Nominal size is paddingStart plus twice paddingEnd, e.g. 40 + 2*4 = 48; drawTrack scales
        // the rect against this value.
        return ((CircularIndicatorSpec) super.config).paddingStart + ((CircularIndicatorSpec) super.config).paddingEnd * 2;
    }

    @Override
    public final void drawTrack(Canvas canvas, Rect rect, float f, boolean z, boolean z2) {
        // Scale factors map the nominal size onto the actual rect, e.g. a 96-pixel rect against 48
        // gives 2.
        float fWidth = (float) rect.width() / getDiameter();
        float fHeight = (float) rect.height() / getDiameter();
        CircularIndicatorSpec config = (CircularIndicatorSpec) super.config;
        float f2 = config.paddingStart / 2.0f;
        // Half the nominal size (24 in the example); translating by it puts the origin at the ring
        // center, so every arc below uses center-based coordinates.
        float f3 = config.paddingEnd + f2;
        canvas.translate((fWidth * f3) + rect.left, (fHeight * f3) + rect.top);
        // Rotating by -90 degrees makes angle 0 point to the top.
        canvas.rotate(-90.0f);
        canvas.scale(fWidth, fHeight);
        // A non-zero iconSize mirrors the y axis and so reverses the sweep direction; on API level
        // 29 a further 0.1-degree rotation is applied.
        if (config.iconSize != 0) {
            canvas.scale(1.0f, -1.0f);
            if (Build.VERSION.SDK_INT == 29) {
                canvas.rotate(0.1f);
            }
        }
        float f4 = -f3;
        // Clips to the square of half-size around the new origin.
        canvas.clipRect(f4, f4, f3, f3);
        this.strokeWidth = config.thickness * f;
        // The cap radius never exceeds half the thickness, so caps are never wider than the
        // stroke.
        this.capRadius = Math.min(config.thickness / 2, config.getCornerRadius()) * f;
        this.maxOffset = config.amplitude * f;
        // Radius of the stroke centerline: (paddingStart - thickness)/2 puts the outer edge of the
        // stroke at paddingStart/2.
        float f5 = (config.paddingStart - config.thickness) / 2.0f;
        this.drawRadius = f5;
        if (z || z2) {
            // While showing or hiding, the radius moves by the half-thickness that was lost, e.g.
            // thickness 4 at factor 0.5 shifts it by 1. showBehavior 2 or hideBehavior 1 moves it
            // outward, showBehavior 1 or hideBehavior 2 moves it inward, and any other value
            // leaves it unchanged.
            float f6 = ((1.0f - f) * config.thickness) / 2.0f;
            if ((z && config.showBehavior == 2) || (z2 && config.hideBehavior == 1)) {
                this.drawRadius = f5 + f6;
            } else if ((z && config.showBehavior == 1) || (z2 && config.hideBehavior == 2)) {
                this.drawRadius = f5 - f6;
            }
        }
        // Progress is reset on every call, so a shrunken value from an earlier hide never carries
        // over.
        if (z2 && config.hideBehavior == 3) {
            this.progress = f;
            return;
        }
        this.progress = 1.0f;
    }

    @Override
    public final void drawBackground(Canvas canvas, Paint paint, int i, int i2) {
    }

    @Override
    public final void drawIndicator(Canvas canvas, Paint paint, DragState dragState, int i) {
        // The canvas rotation by dragState.elevation is undone by restore, so it does not leak
        // into later draws.
        int iScaleColorAlpha = ViewHelpers.scaleColorAlpha(dragState.columns, i);
        canvas.save();
        canvas.rotate(dragState.elevation);
        this.reversed = dragState.enabled;
        float f = dragState.startX;
        float f2 = dragState.startY;
        int i2 = dragState.rows;
        // rows supplies both gaps, scale the wave amplitude fraction and alpha the wave phase;
        // passing true lets this arc be wavy.
        drawArcSegment(canvas, paint, f, f2, iScaleColorAlpha, i2, i2, dragState.scale, dragState.alpha, true);
        canvas.restore();
    }

    @Override
    public final void drawSegment(Canvas canvas, Paint paint, float f, float f2, int i, int i2, int i3) {
        int iScaleColorAlpha = ViewHelpers.scaleColorAlpha(i, i2);
        // Segments never use the reversed wavelength, and an amplitude of 0 with false keeps them
        // smooth.
        this.reversed = false;
        drawArcSegment(canvas, paint, f, f2, iScaleColorAlpha, i3, i3, 0.0f, 0.0f, false);
    }

    public final void drawArcSegment(Canvas canvas, Paint paint, float f, float f2, int i, int i2, int i3, float f3, float f4, boolean z) {
        // The span wraps across zero: start 0.8 and end 0.2 give 0.4.
        float f6 = f2 >= f ? f2 - f : f2 + 1.0f - f;
        float fA = f % 1.0f;
        // The start is normalized into [0, 1), because Java's % keeps the sign: -0.25 becomes
        // 0.75.
        float f7 = fA < 0.0f ? fA + 1.0f : fA;
        float f8 = this.progress;
        // Only a partial progress with an arc crossing the 1.0 mark is split. The two recursive
        // pieces get the start gap and the end gap respectively, so each piece stays within one
        // turn.
        boolean z2 = !(f8 < 1.0f) || !(f7 + f6 > 1.0f);
        if (!z2) {
            drawArcSegment(canvas, paint, f7, 1.0f, i, i2, 0, f3, f4, z);
            drawArcSegment(canvas, paint, 1.0f, f7 + f6, i, 0, i3, f3, f4, z);
            return;
        }
        // Angle in degrees that the cap radius covers at the current radius, computed as arc
        // length over radius.
        float fDegrees = (float) Math.toDegrees(this.capRadius / this.drawRadius);
        float f9 = f6 - 0.99f;
        // Near-full spans from 0.99 upward grow linearly and gain two caps' worth at span 1, e.g.
        // fDegrees 3.6 adds 0.02 of a turn, which is 7.2 degrees. Arcs not drawn by drawIndicator
        // also move their start back by half of that, so the extension is centered.
        if (f9 >= 0.0f) {
            float fWarpingFunction = ((f9 * fDegrees) / 180.0f) / 0.01f;
            f6 += fWarpingFunction;
            if (!z) {
                f7 -= fWarpingFunction / 2.0f;
            }
        }
        float fLerp = CharCodec.lerp(1.0f - f8, 1.0f, f7);
        float fLerp2 = CharCodec.lerp(0.0f, f8, f6);
        float fDegrees2 = (float) Math.toDegrees(i2 / this.drawRadius);
        // The sweep excludes both gaps converted to degrees; at radius 20, a gap of 2 costs about
        // 5.73 degrees. A sweep at or below zero draws nothing.
        float fDegrees3 = ((fLerp2 * 360.0f) - fDegrees2) - ((float) Math.toDegrees(i3 / this.drawRadius));
        float f10 = (fLerp * 360.0f) + fDegrees2;
        if (fDegrees3 <= 0.0f) {
            return;
        }
        CircularIndicatorSpec config = (CircularIndicatorSpec) super.config;
        // Waves need the config to allow them, a drawIndicator caller and a positive amplitude
        // fraction.
        boolean z3 = config.isWavy(this.reversed) && z && f3 > 0.0f;
        paint.setAntiAlias(true);
        paint.setColor(i);
        paint.setStrokeWidth(this.strokeWidth);
        float f11 = fDegrees * 2.0f;
        float f12 = this.capRadius * 2.0f;
        PathMeasure pathMeasure = this.pathMeasure;
        // An arc shorter than two cap angles is drawn as a single cap, scaled by
        // sweep/(2*fDegrees) and placed at the sweep midpoint f10 + fDegrees*f13.
        if (fDegrees3 < f11) {
            float f13 = fDegrees3 / f11;
            float f14 = fDegrees * f13 + f10;
            ArcPoint point = new ArcPoint();
            if (!z3) {
                point.rotate(f14 + 90.0f);
                point.offset(-this.drawRadius);
            } else {
                // The path holds two laps, so a fraction of one turn maps to half that share of
                // the measured length.
                float length = pathMeasure.getLength() * (f14 / 360.0f) / 2.0f;
                float f15 = this.maxOffset * f3;
                float f16 = this.drawRadius;
                // The wavy path is rebuilt only when the radius or amplitude differs from the last
                // build.
                if (f16 != this.lastDrawRadius || f15 != this.currentOffset) {
                    this.currentOffset = f15;
                    this.lastDrawRadius = f16;
                    reset();
                }
                pathMeasure.getPosTan(length, point.position, point.tangent);
            }
            paint.setStyle(Paint.Style.FILL);
            drawCap(canvas, paint, point, f12, this.strokeWidth, f13);
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(config.hasRoundCaps() ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        // The stroke body starts one cap angle in and is two cap angles shorter, which leaves room
        // for separately drawn caps.
        float f17 = f10 + fDegrees;
        float f18 = fDegrees3 - f11;
        ((ArcPoint) this.tangents.first).reset();
        ((ArcPoint) this.tangents.second).reset();
        // The endpoints are placed at the start and end angles of the body, so caps drawn later
        // line up with the stroke.
        if (!z3) {
            ((ArcPoint) this.tangents.first).rotate(f17 + 90.0f);
            ((ArcPoint) this.tangents.first).offset(-this.drawRadius);
            ((ArcPoint) this.tangents.second).rotate(f17 + f18 + 90.0f);
            ((ArcPoint) this.tangents.second).offset(-this.drawRadius);
            float f19 = this.drawRadius;
            float f20 = -f19;
            this.arcRect.set(f20, f20, f19, f19);
            canvas.drawArc(this.arcRect, f17, f18, false, paint);
        } else {
            float length2 = f17 / 360.0f;
            float f21 = f18 / 360.0f;
            float f22 = this.maxOffset * f3;
            int i4 = this.reversed ? config.reversedWavelength : config.wavelength;
            float f23 = this.drawRadius;
            // Wavelength is compared as well, since normal and reversed arcs may use different
            // values.
            if (f23 != this.lastDrawRadius || f22 != this.currentOffset || i4 != this.lastSegmentCount) {
                this.currentOffset = f22;
                this.lastSegmentCount = i4;
                this.lastDrawRadius = f23;
                reset();
            }
            Path path = this.tempPath;
            path.rewind();
            // The span is clamped to one turn; on the two-lap path, start plus span can reach 2
            // without wrapping.
            float fClampFloat = FlightUiHelper.clampFloat(f21, 0.0f, 1.0f);
            float f24 = 0.0f;
            if (config.isWavy(this.reversed)) {
                // The phase becomes a turn fraction by dividing by the points per lap, e.g. 12
                // points over two laps gives 6, so phase 0.5 becomes 0.083, which is 30 degrees.
                // The path is sampled that much further along and then rotated back, so the waves
                // shift while the arc stays in place.
                float f25 = f4 / ((float) ((this.drawRadius * 6.283185307179586d) / this.segmentLength));
                length2 += f25;
                f24 -= f25 * 360.0f;
            }
            // The start wraps into [0, 1) before it is halved onto the two-lap path.
            float f26 = length2 % 1.0f;
            float length3 = pathMeasure.getLength() * f26 / 2.0f;
            float length4 = pathMeasure.getLength() * (f26 + fClampFloat) / 2.0f;
            pathMeasure.getSegment(length3, length4, path, true);
            ArcPoint point2 = (ArcPoint) this.tangents.first;
            point2.reset();
            pathMeasure.getPosTan(length3, point2.position, point2.tangent);
            ArcPoint point3 = (ArcPoint) this.tangents.second;
            point3.reset();
            pathMeasure.getPosTan(length4, point3.position, point3.tangent);
            Matrix matrix = this.matrix;
            matrix.reset();
            // The endpoints receive the same rotation as the path, so the caps stay on it.
            matrix.setRotate(f24);
            point2.rotate(f24);
            point3.rotate(f24);
            path.transform(matrix);
            canvas.drawPath(path, paint);
        }
        // Square caps are drawn only when the stroke lacks round caps and the cap radius is
        // positive.
        if (!config.hasRoundCaps() && this.capRadius > 0.0f) {
            paint.setStyle(Paint.Style.FILL);
            drawCap(canvas, paint, (ArcPoint) this.tangents.first, f12, this.strokeWidth, 1.0f);
            drawCap(canvas, paint, (ArcPoint) this.tangents.second, f12, this.strokeWidth, 1.0f);
        }
    }

    public final void drawCap(Canvas canvas, Paint paint, ArcPoint pos, float f, float f2, float f3) {
        // Cap height is limited to the stroke width, and the corner radius scales with that height
        // but never exceeds half the cap length. For example, strokeWidth 4, capRadius 2 and
        // height 2 give a corner of 1.
        float fMin = Math.min(f2, this.strokeWidth);
        float fMin2 = Math.min(f / 2.0f, (this.capRadius * fMin) / this.strokeWidth);
        RectF rectF = new RectF((-f) / 2.0f, (-fMin) / 2.0f, f / 2.0f, fMin / 2.0f);
        canvas.save();
        canvas.translate(pos.position[0], pos.position[1]);
        // Aligning the canvas with the point's tangent lays the cap along the arc; the scale
        // shrinks the whole cap for short arcs.
        canvas.rotate(ArcRenderer.angleOf(pos.tangent));
        canvas.scale(f3, f3);
        canvas.drawRoundRect(rectF, fMin2, fMin2, paint);
        canvas.restore();
    }

    /**
     * Builds two laps of a circle, with four cubic curves per lap, one per quadrant, and scales
     * them to drawRadius. The second lap lets callers take segments that cross the starting point.
     */
    @Override
    public final void reset() {
        this.path.rewind();
        this.path.moveTo(1.0f, 0.0f);
        for (int i = 0; i < 2; i++) {
            this.path.cubicTo(1.0f, 0.5522848f, 0.5522848f, 1.0f, 0.0f, 1.0f);
            this.path.cubicTo(-0.5522848f, 1.0f, -1.0f, 0.5522848f, -1.0f, 0.0f);
            this.path.cubicTo(-1.0f, -0.5522848f, -0.5522848f, -1.0f, 0.0f, -1.0f);
            this.path.cubicTo(0.5522848f, -1.0f, 1.0f, -0.5522848f, 1.0f, 0.0f);
        }
        this.matrix.reset();
        Matrix matrix = this.matrix;
        float f = this.drawRadius;
        matrix.setScale(f, f);
        this.path.transform(this.matrix);
        CircularIndicatorSpec config = (CircularIndicatorSpec) super.config;
        // For a wavy path, the plain circle is measured first and then replaced by a wave sampled
        // from it.
        if (config.isWavy(this.reversed)) {
            this.pathMeasure.setPath(this.path, false);
            float f2 = this.currentOffset;
            this.path.rewind();
            float length = this.pathMeasure.getLength();
            // The point count is even and at least 6. At radius 20, two laps measure about 251.3;
            // with wavelength 20 that gives 251.3/20/2 = 6.28, truncated to 6, times 2 = 12 points
            // spaced about 20.9 apart.
            int iMax = Math.max(3, (int) ((length / (this.reversed ? config.reversedWavelength : config.wavelength)) / 2.0f)) * 2;
            this.segmentLength = length / iMax;
            ArrayList arrayList = new ArrayList<>();
            for (int i2 = 0; i2 < iMax; i2++) {
                ArcPoint point2 = new ArcPoint();
                this.pathMeasure.getPosTan(this.segmentLength * i2, point2.position, point2.tangent);
                ArcPoint point3 = new ArcPoint();
                // Each step adds a point on the circle, plus a half-step point offset by twice the
                // current amplitude, so the points alternate between the circle and the crests.
                this.pathMeasure.getPosTan((this.segmentLength / 2.0f) + (i2 * this.segmentLength), point3.position, point3.tangent);
                arrayList.add(point2);
                point3.offset(f2 * 2.0f);
                arrayList.add(point3);
            }
            // The first point is appended again so that the last curve closes the loop.
            arrayList.add((ArcPoint) arrayList.get(0));
            ArcPoint point4 = (ArcPoint) arrayList.get(0);
            this.path.moveTo(point4.position[0], point4.position[1]);
            for (int i3 = 1; i3 < arrayList.size(); i3++) {
                ArcPoint point5 = (ArcPoint) arrayList.get(i3);
                // Control handles lie along each point's tangent at 0.48 of half a segment,
                // pointing forward from the start point and backward into the end point.
                float f3 = (this.segmentLength / 2.0f) * 0.48f;
                float[] fArr = point4.position;
                float[] fArr2 = point4.tangent;
                float[] fArr3 = new float[2];
                float[] fArr4 = new float[2];
                System.arraycopy(fArr, 0, fArr3, 0, 2);
                System.arraycopy(fArr2, 0, fArr4, 0, 2);
                new Matrix();
                float[] fArr5 = point5.position;
                float[] fArr6 = point5.tangent;
                float[] fArr7 = new float[2];
                float[] fArr8 = new float[2];
                System.arraycopy(fArr5, 0, fArr7, 0, 2);
                System.arraycopy(fArr6, 0, fArr8, 0, 2);
                new Matrix();
                float fAtan2 = (float) Math.atan2(fArr4[1], fArr4[0]);
                fArr3[0] = (float) ((Math.cos(fAtan2) * f3) + fArr3[0]);
                fArr3[1] = (float) ((Math.sin(fAtan2) * f3) + fArr3[1]);
                float fAtan22 = (float) Math.atan2(fArr8[1], fArr8[0]);
                fArr7[0] = (float) ((Math.cos(fAtan22) * (-f3)) + fArr7[0]);
                fArr7[1] = (float) ((Math.sin(fAtan22) * (-f3)) + fArr7[1]);
                this.path.cubicTo(fArr3[0], fArr3[1], fArr7[0], fArr7[1], point5.position[0], point5.position[1]);
                point4 = point5;
            }
        }
        // The measure is rebound to the final path, plain or wavy; drawArcSegment takes its
        // lengths and segments from it.
        this.pathMeasure.setPath(this.path, false);
    }

}

/*
 * Builds a quarter-ellipse path between a start point and an end point, and re-spaces it by arc
 * length so that equal steps of an input between xMin and xMax cover equal distances along the
 * curve. The constructor chooses a direction sign and either a straight-line case or a curved
 * case. For the curved case it samples the arc and inverts the resulting length table into
 * lengthTable. Call setProgress before getDx or getDy, because it stores the sin and cos those two
 * read; they return the tangent scaled to scaledLength.
 */
package unnamed;

import java.util.Arrays;

public final class ArcLengthInterpolator {
    public final float xMin;
    public final float xMax;
    public final float invRange;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final boolean isLinear;
    public final float totalLength;
    public final float scaleX;
    public final float scaleY;
    public final float originX;
    public final float originY;
    /**
     * lengthTable[k] is the fraction of the quarter-turn angle at which k percent of the arc
     * length is reached, for k from 0 to 100.
     */
    public final float[] lengthTable;
    public final float sign;
    public final float scaledLength;

    public ArcLengthInterpolator(int xMode, float xMin, float xMax, float startX, float startY, float endX, float endY) {

        this.xMin = xMin;
        this.xMax = xMax;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;

        float xRange = endX - startX;
        float yRange = endY - startY;

        // Mode 1 always reverses, mode 4 reverses when y rises, and mode 5 reverses when y falls.
        // For example, start (0,0), end (10,5) and mode 4 give a yRange of 5, so sign becomes -1.
        boolean reverseSign = false;
        if (xMode == 1) {
            reverseSign = true;
        } else if (xMode == 4) {
            if (yRange > 0.0f) reverseSign = true;
        } else if (xMode == 5) {
            if (yRange < 0.0f) reverseSign = true;
        }
        this.sign = reverseSign ? -1.0f : 1.0f;

        this.invRange = 1 / (xMax - xMin);
        this.lengthTable = new float[101];


        // Mode 3, or a span below 0.001 on either axis, makes the path a straight line, and no
        // ellipse is sampled.
        boolean linear = false;
        if (xMode == 3) {
           linear = true;
        } else if (Math.abs(xRange) < 0.001f) {
           linear = true;
        } else if (Math.abs(yRange) < 0.001f) {
           linear = true;
        }

        if (linear) {
            this.totalLength = (float) Math.hypot(yRange, xRange);
            this.scaledLength = totalLength * invRange;
            this.originX = xRange * invRange;
            this.originY = yRange * invRange;
            // No ellipse radii exist in this case, so scaleX and scaleY are NaN and getDx and
            // getDy return NaN for a linear instance.
            this.scaleY = Float.NaN;
            this.scaleX = Float.NaN;
        } else {

            scaleX = xRange * sign;
            scaleY = yRange * -sign;

            // With sign -1 the origin moves from (startX, endY) to (endX, startY).
            originX = reverseSign ? endX : startX;
            originY = reverseSign ? startY : endY;

            float currentX = endX - startX;
            float currentY = startY - endY;

            float totalLength = 0.0f;
            float lastX = 0.0f;
            float lastY = currentY;

            // Cumulative arc lengths of the quarter ellipse, sampled at one-degree steps
            int samples = 90;
            float[] table = ArcTables.lookupTable;

            for (int i = 1; i <= samples; i++) {
                // This is i*90/90 degrees converted to radians: one degree per step, reaching pi/2
                // at i = 90.
                double angle = (float) (i * 90.0 / samples * 0.017453292519943295);
                float sin = (float) Math.sin(angle);
                float cos = (float) Math.cos(angle);

                // This is the point on the quarter ellipse at this angle; the chord from the
                // previous point stands in for that slice of arc.
                float stepX = sin * currentX;
                float stepY = cos * currentY;

                float dist = (float) Math.hypot(stepX - lastX, stepY - lastY);
                totalLength += dist;

                // Running totals are written into the static ArcTables.lookupTable, slots 1 to 90.
                table[i] = totalLength;
                lastX = stepX;
                lastY = stepY;
            }

            this.totalLength = totalLength;
            // Dividing by the total makes table[90] equal 1, so entries 1 to 90 form a
            // non-decreasing fraction of the arc, as the binary search below requires.
            for (int j = 1; j <= samples; j++) {
                table[j] /= totalLength;
            }

            // Inverts the normalised arc length: maps each percent of length to a fraction of the angle
            float[] lengthTable = this.lengthTable;
            int length = lengthTable.length;
            for (int k = 0; k < length; k++) {
                float target = k / 100.0f;
                // An exact hit gives the degree directly; a miss gives minus the insertion point
                // minus one, and -1 means the target lies below every entry.
                int index = Arrays.binarySearch(table, 0, 91, target);
                if (index >= 0) {
                    lengthTable[k] = index / 90.0f;
                } else if (index == -1) {
                    lengthTable[k] = 0.0f;
                } else {
                    // Example: a target of 0.50 between table[44]=0.49 and table[45]=0.51 returns
                    // -46, so insertionPoint is 46 and prevIndex is 44. The fraction 0.5 then
                    // gives 44.5/90, about 0.494 of the angle.
                    int insertionPoint = -index;
                    int prevIndex = insertionPoint - 2;
                    float prevValue = table[prevIndex];
                    lengthTable[k] = ((target - prevValue) / (table[insertionPoint - 1] - prevValue) + prevIndex) / 90.0f;
                }
            }

            // This is the arc length per unit of input range, the magnitude that getDx and getDy
            // scale to.
            scaledLength = totalLength * invRange;
        }
        this.isLinear = linear;
    }

    public final void setProgress(float progress) {
        // Reversed paths measure down from xMax and others measure up from xMin. For example, xMin
        // 0, xMax 200 and progress 50 give 0.25 with sign 1 and 0.75 with sign -1.
        float current = sign == -1.0f ? xMax - progress : progress - xMin;
        float scaledValue = current * invRange;
        float mappedProgress = 1.0f;
        // A value at or below 0 maps to angle 0, and a value at or above 1 maps to the full
        // quarter turn. In between, 0.25 becomes index 25.0 and reads lengthTable[25] and [26];
        // index+1 never passes 100.
        if (scaledValue <= 0.0f) {
            mappedProgress = 0.0f;
        } else if (!(scaledValue >= 1.0f)) {
            float indexF = scaledValue * 100;
            int index = (int) indexF;
            float localRatio = indexF - index;
            float lowerValue = lengthTable[index];
            float upperValue = lengthTable[index + 1];
            mappedProgress = Checks.scaleAndOffset(upperValue, lowerValue, localRatio, lowerValue);
        }
        // 1.5707964 is pi/2, so a mappedProgress from 0 to 1 spans the quarter ellipse.
        double radians = mappedProgress * 1.5707964f;
        this.sin = (float) Math.sin(radians);
        this.cos = (float) Math.cos(radians);

    }

    public float sin;
    public float cos;

    public final float getDx() {
        // This is the length of the tangent at the current angle; dividing scaledLength by it
        // resizes the vector to that magnitude before sign is applied.
        float rawDx = (float) Math.hypot(scaleX * cos, -scaleY * sin);
        float scale = scaledLength / rawDx;
        return (scaleX * cos * sign) * scale;
    }

    public final float getDy() {
        float rawDy = (float) Math.hypot(scaleX * cos, -scaleY * sin);

        float scale = scaledLength / rawDy;
        return (-scaleY * sin * sign) * scale;
    }
}

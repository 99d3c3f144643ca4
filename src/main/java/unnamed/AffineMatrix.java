/*
 * Represents a 2D affine transform as a 3x3 row-major float array laid out as [a, b, 0, c, d, 0,
 * tx, ty, 1], so a point (x, y) maps to (a*x + c*y + tx, b*x + d*y + ty). A matrix can come from a
 * six-number PdfArray, from six components, from a translation, or as the identity. multiply
 * composes two matrices and rejects non-finite results. The no-arg, six-value and PDF paths leave
 * entries 2 and 5 at zero and entry 8 at one, while the float[] constructor keeps whatever array
 * it is given.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Arrays;

public final class AffineMatrix implements Cloneable {

    /**
     * Holds nine entries in row-major order. The float[] constructor stores the caller's array
     * itself, so later writes to that array change this matrix.
     */
    public float[] values;

    /**
     * Falls back to the identity unless the argument is a PdfArray whose list a has at least six
     * items and whose z(0) through z(5) are all PdfNumber. Items beyond the sixth are ignored.
     */
    public static AffineMatrix fromPdfArray(BooleanBase array) {
        AffineMatrix matrix;
        if (!(array instanceof PdfArray) || ((PdfArray) array).a.size() < 6) {
            matrix = new AffineMatrix();
        } else {
            boolean valid = true;
            for (int i = 0; i < 6; i++) {
                if (!(((PdfArray) array).z(i) instanceof PdfNumber)) {
                    valid = false;
                    break;
                }
            }
            if (!valid) {
                matrix = new AffineMatrix();
            } else {
                matrix = new AffineMatrix(0);
                matrix.values = new float[9];
                // The PDF order a b c d e f lands in slots 0, 1, 3, 4, 6 and 7. Slots 2 and 5 keep
                // the zero of the new array.
                matrix.values[0] = ((PdfNumber) ((PdfArray) array).z(0)).d();
                matrix.values[1] = ((PdfNumber) ((PdfArray) array).z(1)).d();
                matrix.values[3] = ((PdfNumber) ((PdfArray) array).z(2)).d();
                matrix.values[4] = ((PdfNumber) ((PdfArray) array).z(3)).d();
                matrix.values[6] = ((PdfNumber) ((PdfArray) array).z(4)).d();
                matrix.values[7] = ((PdfNumber) ((PdfArray) array).z(5)).d();
                matrix.values[8] = 1.0F;
            }
        }
        return matrix;
    }

    /**
     * Example: translation(5, -2) maps (1, 1) to (6, -1) through mapPoint.
     */
    public static AffineMatrix translation(float x, float y) {
        return new AffineMatrix(1.0f, 0.0f, 0.0f, 1.0f, x, y);
    }

    public AffineMatrix(float[] values) {
        this.values = values;
    }

    public AffineMatrix() {
        this.values = new float[]{1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f};
    }

    public AffineMatrix(float scaleX, float shearY, float shearX, float scaleY, float translateX, float translateY) {
        this.values = new float[9];
        this.values[0] = scaleX;
        this.values[1] = shearY;
        this.values[3] = shearX;
        this.values[4] = scaleY;
        this.values[6] = translateX;
        this.values[7] = translateY;
        this.values[8] = 1.0f;
    }

    // Leaves values unset; the caller assigns the array.
    public AffineMatrix(int unused) {
    }

    public final Matrix2 toAffineComponents() {
        float a = this.values[0];
        float b = this.values[1];
        float c = this.values[3];
        float d = this.values[4];
        float tx = this.values[6];
        float ty = this.values[7];
        Matrix2 result = new Matrix2();
        result.scaleX = a;
        result.shearY = b;
        result.shearX = c;
        result.scaleY = d;
        result.translateX = tx;
        result.translateY = ty;
        return result;
    }

    /**
     * When b is non-zero, the result is the length of the transformed x axis, so a=3 and b=4 give
     * 5. When b is zero, a is returned as is, sign included, so a=-2 gives -2.
     */
    public final float getScale() {
        if (this.values[1] != 0) {
            return (float) Math.sqrt(Math.pow(this.values[0], 2) + Math.pow(this.values[1], 2));
        } else {
            return this.values[0];
        }
    }

    public final float getTranslateX() {
        float[] fArr = this.values;
        return fArr[6];
    }

    public final float getTranslateY() {
        float[] fArr = this.values;
        return fArr[7];
    }

    @Override
    public final AffineMatrix clone() {
        // Copies the array, so the clone and this matrix change independently.
        return new AffineMatrix(this.values.clone());
    }

    @Override
    public final String toString() {
        return "[" + this.values[0] + "," + this.values[1] + "," + this.values[3] + "," + this.values[4] + "," + this.values[6] + "," + this.values[7] + "]";
    }

    /**
     * NaN fails the comparison and infinities exceed Float.MAX_VALUE, so both return false.
     */
    public static boolean isFinite(float d) {
        return Math.abs(d) <= Float.MAX_VALUE;
    }

    /**
     * Computes this times other, which with this layout applies this first and then other.
     * Example: translation(2, 3) times translation(1, 1) gives slot 6 = 2*1 + 3*0 + 1*1 = 3 and
     * slot 7 = 4, a translation by (3, 4).
     */
    public final AffineMatrix multiply(AffineMatrix other, AffineMatrix dest) {
        // Uses a fresh array when dest is null or aliases an operand, because writing into an
        // operand's array would change inputs that the later products still read.
        float[] result = dest == null || (dest == other) || (dest == this) ? new float[9] : dest.values;
        float[] left = this.values;
        float[] right = other.values;
        result[0] = left[0] * right[0] + left[1] * right[3] + left[2] * right[6];
        result[1] = left[0] * right[1] + left[1] * right[4] + left[2] * right[7];
        result[2] = left[0] * right[2] + left[1] * right[5] + left[2] * right[8];
        result[3] = left[3] * right[0] + left[4] * right[3] + left[5] * right[6];
        result[4] = left[3] * right[1] + left[4] * right[4] + left[5] * right[7];
        result[5] = left[3] * right[2] + left[4] * right[5] + left[5] * right[8];
        result[6] = left[6] * right[0] + left[7] * right[3] + left[8] * right[6];
        result[7] = left[6] * right[1] + left[7] * right[4] + left[8] * right[7];
        result[8] = left[6] * right[2] + left[7] * right[5] + left[8] * right[8];

        // When dest is a separate matrix, its array is already overwritten at this point, so a
        // throw leaves dest holding the non-finite product.
        for (float f : result) {
            if (!isFinite(f)) {
                throw new IllegalArgumentException("Multiplying two matrices produces illegal values");
            }
        }
        if (dest == null) {
            return new AffineMatrix(result);
        } else {
            dest.values = result;
            return dest;
        }
    }

    public final PointF mapPoint(float x, float y) {
        float[] matrix = this.values;
        float a = matrix[0];
        float b = matrix[1];
        float c = matrix[3];
        float d = matrix[4];
        float tx = matrix[6];
        float ty = matrix[7];

        return new PointF(a * x + c * y + tx, b * x + d * y + ty);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        AffineMatrix affineMatrix = (AffineMatrix) obj;
        // Compares all nine entries, so matrices that differ only in slot 2, 5 or 8 are unequal.
        return Arrays.equals(this.values, affineMatrix.values);
    }

}

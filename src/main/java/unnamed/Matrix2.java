/*
 * Stores a two-dimensional affine transform as six doubles. The linear part is scaleX, shearX,
 * shearY and scaleY, and the offset is translateX and translateY. The class can scale its linear
 * part by 1000 and map one point. It also supports cloning, Java serialization, value equality and
 * a matching hash.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class Matrix2 implements Cloneable, Serializable {
    private static final long serialVersionUID = 1330973210523860834L;

    public double scaleX;

    public double shearY;

    public double shearX;

    public double scaleY;

    public double translateX;

    public double translateY;

    private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
        inputStream.defaultReadObject();
    }

    private void writeObject(ObjectOutputStream outputStream) throws IOException {
        outputStream.defaultWriteObject();
    }

    /**
     * Equivalent to scaling a point uniformly by 1000 before applying this transform: each linear
     * entry is multiplied by 1000 and the translation keeps its value. Example: scaleX 2 and
     * translateX 5 become 2000 and 5. The zero products add nothing for finite entries, but an
     * infinite entry turns its zero product into NaN.
     */
    public final void multiplyByThousand() {
        double value = this.scaleX;
        double value2 = this.shearX;
        double product = 0.0 * value2;
        double product2 = this.shearY;
        double value3 = this.scaleY;
        double productValue = 0.0 * value3;
        double productValue2 = value * 0.0;
        double productValue3 = product2 * 0.0;
        double newTranslateX = product + productValue2 + this.translateX;
        double newTranslateY = productValue + productValue3 + this.translateY;

        this.scaleX = 1000.0 * value + product;
        this.shearY = productValue + 1000.0 * product2;
        this.shearX = value2 * 1000.0 + productValue2;
        this.scaleY = value3 * 1000.0 + productValue3;
        this.translateX = newTranslateX;
        this.translateY = newTranslateY;
    }

    public final void mapPoints(float[] src, float[] dst) {
        // With the count fixed at 1, exactly one point is read from src[0] and src[1] and written
        // to dst[0] and dst[1], so both arrays need at least two elements. Example: scaleX 2,
        // translateX 1 and identity otherwise map (3, 4) to (7, 4).
        int pointsLength = 1;
        int offset = 0;
        int offset2 = 0;
        while (--pointsLength >= 0) {
            float srcX = src[offset];
            float srcY = src[offset + 1];

            // Computes in double and narrows each result to float.
            dst[offset2] = (float) (this.scaleX * srcX + this.shearX * srcY + this.translateX);
            dst[offset2 + 1] = (float) (srcX * this.shearY + srcY * this.scaleY + this.translateY);

            offset += 2;
            offset2 += 2;
        }
    }

    @Override
    public final Object clone() {
        try {
            // Returns a field-for-field copy; the catch is never reached because the class
            // implements Cloneable.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Matrix2) {
            Matrix2 other = (Matrix2) obj;
            // Compares each field with double ==, so 0.0 equals -0.0 and a NaN field makes two
            // distinct matrices unequal.
            return this.scaleX == other.scaleX && this.shearX == other.shearX
                    && this.translateX == other.translateX && this.shearY == other.shearY
                    && this.scaleY == other.scaleY && this.translateY == other.translateY;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the six field hashes with a multiplier of 31 in a fixed order.
        int result = hashOf(this.scaleX);
        result = 31 * result + hashOf(this.shearX);
        result = 31 * result + hashOf(this.translateX);
        result = 31 * result + hashOf(this.shearY);
        result = 31 * result + hashOf(this.scaleY);
        result = 31 * result + hashOf(this.translateY);
        return result;
    }

    // Adding 0.0 maps -0.0 to 0.0, so values that compare equal with == hash alike.
    private static int hashOf(double value) {
        long bits = Double.doubleToLongBits(value + 0.0);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints two rows: scaleX, shearX, translateX, then shearY, scaleY, translateY.
        ResourceAndStringUtils.appendClassName(Matrix2.class, builder, "[[");
        builder.append(this.scaleX).append(", ").append(this.shearX).append(", ").append(this.translateX);
        builder.append("], [").append(this.shearY).append(", ").append(this.scaleY);
        builder.append(", ").append(this.translateY).append("]]");
        return builder.toString();
    }
}

/*
 * Works on 4x4 float matrices stored as flat 16-element arrays, with translation in entries 12 to
 * 14 and points treated as row vectors multiplied on the left, so a point x,y maps through entries
 * 0, 1, 4, 5, 12 and 13, with the divisor taken from entries 3, 7 and 15. The static helpers
 * either change the array passed in or return a new packed value, and each one does nothing when
 * an array has fewer than 16 entries. A transform is built by starting from identity and applying
 * rotateZ, translate or multiply in turn, then points are mapped with projectPoint and rectangles
 * with transformRect.
 */
package unnamed

import kotlin.math.cos
import kotlin.math.sin

public class Matrix4(public val values: FloatArray) {
    public companion object {
        /**
         * Returns a new array on each call, so a caller may change the result without affecting
         * any other caller.
         */
        @JvmStatic
        public fun identity(): FloatArray = floatArrayOf(
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 1.0f
        )

        @JvmStatic
        public fun projectPoint(packed: Long, values: FloatArray): Long {
            // A too-short matrix passes the point through unchanged.
            if (values.size < 16) return packed
            val m00 = values[0]
            val m01 = values[1]
            val m03 = values[3]
            val m10 = values[4]
            val m11 = values[5]
            val m13 = values[7]
            val m30 = values[12]
            val m31 = values[13]
            val m33 = values[15]

            // The point arrives as two float bit patterns, x in the high 32 bits and y in the low
            // 32 bits, and the result is packed the same way.
            val px = Float.fromBits((packed ushr 32).toInt())
            val py = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

            // Perspective divide: w is x*m03 + y*m13 + m33, which is 1 for an affine matrix; with
            // identity and point 2,3, w is 1 and the result stays 2,3.
            var denom = 1.0f / (px * m03 + py * m13 + m33)
            // a non-finite reciprocal is treated as zero
            if ((denom.toRawBits() and 0x7FFFFFFF) >= 2139095040) denom = 0.0f

            // When w is zero, the divisor was set to zero above, so the point maps to 0,0 rather
            // than to infinity or NaN.
            val outX = (px * m00 + py * m10 + m30) * denom
            val outY = (px * m01 + py * m11 + m31) * denom
            return (outX.toRawBits().toLong() shl 32) or (outY.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        public fun setIdentity(values: FloatArray) {
            // Overwrites the array in place; arrays shorter than 16 are left untouched.
            if (values.size < 16) return
            values[0] = 1.0f
            values[1] = 0.0f
            values[2] = 0.0f
            values[3] = 0.0f
            values[4] = 0.0f
            values[5] = 1.0f
            values[6] = 0.0f
            values[7] = 0.0f
            values[8] = 0.0f
            values[9] = 0.0f
            values[10] = 1.0f
            values[11] = 0.0f
            values[12] = 0.0f
            values[13] = 0.0f
            values[14] = 0.0f
            values[15] = 1.0f
        }

        @JvmStatic
        public fun rotateZ(values: FloatArray, degrees: Float) {
            if (values.size < 16) return
            // Converts degrees to radians by multiplying by pi/180.
            val rad = degrees.toDouble() * 0.017453292519943295
            val sin = sin(rad).toFloat()
            val cos = cos(rad).toFloat()

            // Rows 0 and 1 are copied before writing because each new row needs both old rows;
            // rows 2 and 3 stay as they are, which amounts to premultiplying by a Z rotation. At
            // 90 degrees, cos is about 0 and sin is 1, so row 0 becomes the old row 1 and row 1
            // becomes the negated old row 0.
            val row0x = values[0]; val row1x = values[4]
            val row0y = values[1]; val row1y = values[5]
            val row0z = values[2]; val row1z = values[6]
            val row0w = values[3]; val row1w = values[7]

            values[0] = row0x * cos + row1x * sin
            values[1] = row0y * cos + row1y * sin
            values[2] = row0z * cos + row1z * sin
            values[3] = row0w * cos + row1w * sin

            values[4] = row0x * -sin + row1x * cos
            values[5] = row0y * -sin + row1y * cos
            values[6] = row0z * -sin + row1z * cos
            values[7] = row0w * -sin + row1w * cos
        }

        @JvmStatic
        public fun multiply(values: FloatArray, other: FloatArray) {
            if (values.size < 16 || other.size < 16) return
            // All 32 inputs are read into locals first because the product is written back into
            // values; otherwise later sums would read entries that were already updated, and
            // passing the same array twice would also go wrong.
            val m0 = values[0]; val m1 = values[1]; val m2 = values[2]; val m3 = values[3]
            val m4 = values[4]; val m5 = values[5]; val m6 = values[6]; val m7 = values[7]
            val m8 = values[8]; val m9 = values[9]; val m10 = values[10]; val m11 = values[11]
            val m12 = values[12]; val m13 = values[13]; val m14 = values[14]; val m15 = values[15]

            val o0 = other[0]; val o1 = other[1]; val o2 = other[2]; val o3 = other[3]
            val o4 = other[4]; val o5 = other[5]; val o6 = other[6]; val o7 = other[7]
            val o8 = other[8]; val o9 = other[9]; val o10 = other[10]; val o11 = other[11]
            val o12 = other[12]; val o13 = other[13]; val o14 = other[14]; val o15 = other[15]

            // The entry at row i, column j becomes the dot product of row i of values with column
            // j of other, so the result is values times other, in that order.
            values[0] = m3 * o12 + (m2 * o8 + (m1 * o4 + m0 * o0))
            values[1] = m3 * o13 + (m2 * o9 + (m1 * o5 + m0 * o1))
            values[2] = m3 * o14 + (m2 * o10 + (m1 * o6 + m0 * o2))
            values[3] = m3 * o15 + (m2 * o11 + (m1 * o7 + m0 * o3))

            values[4] = m7 * o12 + (m6 * o8 + (m5 * o4 + m4 * o0))
            values[5] = m7 * o13 + (m6 * o9 + (m5 * o5 + m4 * o1))
            values[6] = m7 * o14 + (m6 * o10 + (m5 * o6 + m4 * o2))
            values[7] = m7 * o15 + (m6 * o11 + (m5 * o7 + m4 * o3))

            values[8] = m11 * o12 + (m10 * o8 + (m9 * o4 + m8 * o0))
            values[9] = m11 * o13 + (m10 * o9 + (m9 * o5 + m8 * o1))
            values[10] = m11 * o14 + (m10 * o10 + (m9 * o6 + m8 * o2))
            values[11] = m11 * o15 + (m10 * o11 + (m9 * o7 + m8 * o3))

            // The last row uses the same products with the operands written in swapped order,
            // which gives the same result.
            values[12] = o12 * m15 + (o8 * m14 + (o4 * m13 + o0 * m12))
            values[13] = o13 * m15 + (o9 * m14 + (o5 * m13 + o1 * m12))
            values[14] = o14 * m15 + (o10 * m14 + (o6 * m13 + o2 * m12))
            values[15] = o15 * m15 + (o11 * m14 + (o7 * m13 + o3 * m12))
        }

        @JvmStatic
        public fun transformRect(values: FloatArray, rect: Bounds) {
            // The rect is changed in place; a too-short matrix leaves it unchanged.
            if (values.size < 16) return
            val m00 = values[0]; val m01 = values[1]
            val m03 = values[3]; val m10 = values[4]; val m11 = values[5]; val m13 = values[7]
            val m30 = values[12]; val m31 = values[13]
            val m33 = values[15]

            val l = rect.left; val t = rect.top; val r = rect.right; val b = rect.bottom

            // Each corner is mapped with the same formula as projectPoint, including the zero
            // fallback for a non-finite reciprocal.
            var denomTL = 1.0f / (m03 * l + m13 * t + m33)
            if ((denomTL.toRawBits() and 0x7FFFFFFF) >= 2139095040) denomTL = 0.0f
            val tx = (m00 * l + m10 * t + m30) * denomTL
            val ty = (m01 * l + m11 * t + m31) * denomTL

            var denomBL = 1.0f / (m03 * l + m13 * b + m33)
            if ((denomBL.toRawBits() and 0x7FFFFFFF) >= 2139095040) denomBL = 0.0f
            val tx2 = (m00 * l + m10 * b + m30) * denomBL
            val ty2 = (m01 * l + m11 * b + m31) * denomBL

            var denomTR = 1.0f / (m03 * r + m13 * t + m33)
            if ((denomTR.toRawBits() and 0x7FFFFFFF) >= 2139095040) denomTR = 0.0f
            val tx3 = (m00 * r + m10 * t + m30) * denomTR
            val ty3 = (m01 * r + m11 * t + m31) * denomTR

            var denomBR = 1.0f / (m03 * r + m13 * b + m33)
            if ((denomBR.toRawBits() and 0x7FFFFFFF) >= 2139095040) denomBR = 0.0f
            val tx4 = (m00 * r + m10 * b + m30) * denomBR
            val ty4 = (m01 * r + m11 * b + m31) * denomBR

            // The rect becomes the axis-aligned box around the four mapped corners, so a rotated
            // rect grows and a mirrored one still keeps left at or below right; a matrix with 10
            // in entry 12 shifts left and right by 10 and keeps the size.
            rect.left = minOf(tx, tx2, tx3, tx4)
            rect.top = minOf(ty, ty2, ty3, ty4)
            rect.right = maxOf(tx, tx2, tx3, tx4)
            rect.bottom = maxOf(ty, ty2, ty3, ty4)
        }

        @JvmStatic
        public fun translate(values: FloatArray, tx: Float, ty: Float) {
            if (values.size < 16) return
            // The new row 3 is tx times row 0 plus ty times row 1 plus row 3, with the z term
            // multiplied by zero, which premultiplies by a translation; from identity with tx 5
            // and ty 3, entries 12, 13 and 15 become 5, 3 and 1.
            val r0x = values[0] * tx + values[4] * ty + values[8] * 0.0f + values[12]
            val r1x = values[1] * tx + values[5] * ty + values[9] * 0.0f + values[13]
            val r2x = values[2] * tx + values[6] * ty + values[10] * 0.0f + values[14]
            val r3x = values[3] * tx + values[7] * ty + values[11] * 0.0f + values[15]

            values[12] = r0x
            values[13] = r1x
            values[14] = r2x
            values[15] = r3x
        }
    }

    /**
     * Equality is by array identity, not content; the content-based hashCode still agrees with it,
     * because the same array has the same content.
     */
    override fun equals(other: Any?): Boolean {
        return other is Matrix4 && values === other.values
    }

    override fun hashCode(): Int {
        return values.contentHashCode()
    }

    /**
     * Prints the 16 entries as four lines of four, in storage order.
     */
    override fun toString(): String {
        val v = values
        return """
            |${v[0]} ${v[1]} ${v[2]} ${v[3]}|
            |${v[4]} ${v[5]} ${v[6]} ${v[7]}|
            |${v[8]} ${v[9]} ${v[10]} ${v[11]}|
            |${v[12]} ${v[13]} ${v[14]} ${v[15]}|
        """.trimIndent()
    }
}

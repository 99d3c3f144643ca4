/*
 * Holds QR rendering options whose equality and hashing cover shape, colors, logo, pixel style and
 * background. Two instances differing only in logoSize are therefore equal and hash alike, which
 * keeps equals and hashCode consistent.
 */
package unnamed

import io.github.alexzhirkevich.qrose.options.QrBackground
import io.github.alexzhirkevich.qrose.options.QrLogo

class QrVisualOptions(
    val shapeStyle: ShapeStyle,
    val colorScheme: Quad,
    val logo: QrLogo,
    val background: QrBackground,
    val pixelStyle: ImageQualityLevel,
    val logoSize: Float
) {
    // logoSize takes no part in equality or hashing.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as QrVisualOptions
        return shapeStyle == other.shapeStyle &&
            colorScheme == other.colorScheme &&
            logo == other.logo &&
            pixelStyle == other.pixelStyle &&
            background == other.background
    }

    override fun hashCode(): Int {
        // The seed is the constant false.hashCode() (1237 on the JVM); each field then folds in as
        // 31 * result + its hash.
        var result = false.hashCode()
        result = 31 * result + shapeStyle.hashCode()
        result = 31 * result + colorScheme.hashCode()
        result = 31 * result + logo.hashCode()
        result = 31 * result + pixelStyle.hashCode()
        result = 31 * result + background.hashCode()
        return result
    }
}

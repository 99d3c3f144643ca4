/*
 * Describes a shimmer highlight by color and animation spec, and builds a radial brush whose reach
 * grows with animation progress.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.max

class Shimmer(
    val highlightColor: Color,
    val animationSpec: eaa
) {
    /**
     * Always 0.6, so it never makes two instances differ in equals or hashCode.
     */
    private val progressForMaxAlpha: Float
        get() = 0.6f

    fun createShimmerBrush(progress: Float, size: Size): Brush {
        // Example: a 100x40 size at progress 0.5 gives 100 * 0.5 * 2 = 100.
        val sizeMax = max(size.height, size.width) * progress * 2
        return Brush.radialGradient(
            listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)),
            Offset(0f, 0f),
            sizeMax.coerceAtLeast(0.01f)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shimmer) return false

        if (highlightColor != other.highlightColor) return false
        if (animationSpec != other.animationSpec) return false
        if (progressForMaxAlpha != other.progressForMaxAlpha) return false
        return true
    }

    override fun hashCode(): Int {
        var result = highlightColor.hashCode()
        result = 31 * result + animationSpec.hashCode()
        result = 31 * result + progressForMaxAlpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "Shimmer(highlightColor=$highlightColor, animationSpec=$animationSpec, progressForMaxAlpha=$progressForMaxAlpha)"
    }
}

/*
 * Holds the data for a labelled group of bars. Each Data entry carries a numeric value, a fill
 * color, an animator that starts at 0F, and an id that is drawn at random unless one is given. Two
 * sealed corner-shape families sit beside it: one measured in Dp for bar shapes and one in raw
 * Float values.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.random.Random

data class Bars(
    val label: String,
    val values: List<Data>,
) {

    /**
     * The default id is random in 0 until 999999. Two entries with equal value and color but
     * default ids therefore usually differ in equality and hash.
     */
    data class Data(
        val id: Int = Random.nextInt(0, 999999),
        val value: Double,
        val color: SolidColor,
        val animator: Animatable<Float, AnimationVector1D> = Animatable(0F),
    ) {

        // label, properties and animationSpec are always null but keep their places in hash and text
        override fun hashCode(): Int =
            ((id.hashCode() * 961 + value.hashCode()) * 31 + color.hashCode()) * 29791 + animator.hashCode()

        override fun toString(): String =
            "Data(id=$id, label=null, value=$value, color=$color, properties=null, animationSpec=null, animator=$animator)"

        sealed class BarCornerShape {

            data object None : BarCornerShape()
            data class Rectangle(
                val topLeft: Dp = 0.dp,
                val topRight: Dp = 0.dp,
                val bottomLeft: Dp = 0.dp,
                val bottomRight: Dp = 0.dp,
            ) : BarCornerShape()
            data class Circular(val radius: Dp) : BarCornerShape()

            /**
             * A Rectangle comes back as a new Rectangle with all four corners at 0.dp, whatever
             * rounding is. Circular and None are returned unchanged.
             */
            fun withRounding(rounding: Boolean): BarCornerShape =
                when (this) {
                    is Circular -> this
                    is None -> this
                    is Rectangle -> if (rounding) Rectangle() else Rectangle()
                }

        }

        /**
         * Mirrors BarCornerShape but with plain Float sizes and no defaults, so every Rectangle
         * corner must be given.
         */
        sealed class CornerShape {

            data object None : CornerShape()

            data class Circular(
                val radius: Float
            ) : CornerShape()

            data class Rectangle(
                val topLeft: Float,
                val topRight: Float,
                val bottomLeft: Float,
                val bottomRight: Float,
            ) : CornerShape()

        }

    }

}

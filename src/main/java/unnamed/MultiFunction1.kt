/*
 * Bundles three callbacks in one class, using typeInformation to decide what the stored target is
 * and how the argument is read. Value 0 treats the target as a Placeable and passes it with a
 * placement scope to the dropdown-menu helper g. Value 1 passes a serializer and a type-argument
 * list to SerializersModuleCollector.a. Any other value turns the target's animated value into a
 * horizontal offset.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModuleCollector
import kotlin.math.roundToInt

class MultiFunction1(
    val target: Any?,
    val typeInformation: Int
): Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? {
        when (this.typeInformation) {
            0 -> {
                val placeable = target as Placeable
                val placementScope = argument as Placeable.PlacementScope
                return `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.g(placeable, placementScope)
            }

            1 -> {
                val serializer = target as KSerializer<*>
                val typeArguments = argument as List<*>
                return SerializersModuleCollector.a(serializer, typeArguments)
            }

            else -> {
                val animatable = target as Animatable<*, *>
                // Density is only cast, not used.
                argument as Density
                val animatedValue = animatable.value

                // The value must be a Number. roundToInt rounds ties upward, so 12.5 gives 13 and
                // -0.4 gives 0, and NaN throws IllegalArgumentException.
                val intX = (animatedValue as Number).toFloat().roundToInt()
                // Horizontal offset follows the animated value, vertical offset stays 0
                val offset = IntOffset(intX, 0)
                return offset
            }

        }
    }
}

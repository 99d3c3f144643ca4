/*
 * Holds fixed style values for cards, shared as constants: corner radius, shadow colour and
 * offset, shape and elevation.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

internal object CardDefaults {
    val cornerRadius: Dp = 8.dp

    val shadowColor = Color.Black.copy(alpha = 0.23f)

    val shape = RectangleShape

    val defaultElevation = 0.dp

    /**
     * The shadow shifts 2dp down and not sideways.
     */
    val shadowOffset = DpOffset(0.dp, 2.dp)
}

/*
 * Holds a shared 300 ms tween with standard easing for drag-handle motion. It also defines a
 * composable drag handle that shows its localized description as tooltip text inside a centered
 * Box.
 */
package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norraren.android.R

object DragHandleComponents {

    val dragHandleSpec: TweenSpec<Float> = tween(durationMillis = 300, easing = Easings.Standard)

    @Composable
    fun DragHandle(
        modifier: Modifier,
    ) {
        // The string is resolved during composition, so it follows configuration changes such as
        // locale.
        val label = stringResource(R.string.m3c_bottom_sheet_drag_handle_description)
        Box(
            oq9(bi2.p),
            contentAlignment = Alignment.Center,
        ) {
            // Tooltip host that shows the drag handle description
            pai.b(mai.a(), { Text(label) }, pai.c(), null, false, modifier)
        }
    }
}

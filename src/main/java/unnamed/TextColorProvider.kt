package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors

/**
 * The theme's primary text colour, as list rows read it.
 */
object TextColorProvider {

    @Composable
    fun textColor(): Color = localColors.text.primary
}

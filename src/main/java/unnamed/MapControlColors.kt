package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors

/** The colours of the buttons drawn over a map. */
object MapControlColors {

    /** A map button's background: the surface colour of the map's own view switch. */
    @Composable
    fun buttonBackground(): Color = localColors.surface.primary
}

package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.toolbar.primaryAppToolbarColors

/** The toolbar's text and background colours. */
@Immutable
data class ToolbarColors(val textColor: Color, val backgroundColor: Color) {

    companion object {
        /** The app toolbar's background (the compensations web page's toolbar reads it). */
        val backgroundColor: Color
            @Composable get() = primaryAppToolbarColors().backgroundColor
    }
}

/** The toolbar's title style. */
@Immutable
data class ToolbarStyles(val titleStyle: TextStyle)

/** How the app toolbar looks: its colours and its title style. */
@Immutable
data class AppToolbarTheme(val colors: ToolbarColors, val styles: ToolbarStyles)

/** What the toolbar shows: its title, when it has one. */
@Immutable
data class ToolbarState(val title: TextSource)

/** Text of this style shrinks to fit, in 1 sp steps from the style's size down to 10 sp. */
fun TextStyle.toTextAutoSize(): TextAutoSize {
    val max = if (fontSize == TextUnit.Unspecified) 16.sp else fontSize
    return TextAutoSize.StepBased(minFontSize = minOf(10f, max.value).sp, maxFontSize = max, stepSize = 1.sp)
}

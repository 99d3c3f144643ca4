package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.TextSource

/** A button's label and whether it takes clicks or shows progress. */
@Immutable
data class ButtonState @JvmOverloads constructor(
    val text: TextSource,
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false,
    val iconRes: Int? = null,
)

/** What an error block says and offers: a title, a subtitle and a button. */
@Immutable
data class AppErrorModel(
    val title: TextSource,
    val subtitle: TextSource,
    val button: ButtonState,
)

/** The colours of an error block's title and subtitle. */
@Immutable
data class AppErrorColors(val title: Color, val subtitle: Color)

/** How an error block looks: its colours and its button's theme. */
@Immutable
data class AppErrorTheme(val colors: AppErrorColors, val buttonTheme: AppButtonTheme)

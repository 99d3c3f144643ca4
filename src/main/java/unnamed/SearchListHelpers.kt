package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors

/** The colour of a list's hint text (the airport search's first hint). */
@Composable @ReadOnlyComposable fun HintTextColor(): Color = localColors.text.hint

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.theme.impl.localColors

/** The colour of a list's hint text (the airport search's first hint). */
@Composable @ReadOnlyComposable fun HintTextColor(): Color = localColors.text.hint

/** A list row's gap of [spaceDp] dp. */
@Composable
fun ListSpacer(spaceDp: Int, modifier: Modifier = Modifier) {
    Spacer(modifier.height(spaceDp.dp))
}

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens

/** A list row's background. */
val itemBackgroundColor: Color
    @Composable @ReadOnlyComposable get() = localColors.background.card

/** A list row's inner padding: the medium padding on every side. */
@Composable
fun Modifier.listItemPadding(): Modifier = padding(localDimens.paddingMedium)

/** The padding around a tappable icon. */
@Composable
fun Modifier.iconButtonPadding(): Modifier = padding(localDimens.paddingSmall)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import ru.obletro.uikit.theme.impl.getComponentAlpha
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens

/** A square gap of the theme's small spacing. */
@Composable
fun AppSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.size(localDimens.smallSpacing))
}

/** Tints the element with the accent colour while it has focus. */
@Composable
fun Modifier.focusHighlight(): Modifier {
    var focused by remember { mutableStateOf(false) }
    val tint = localColors.accent.primary.copy(alpha = getComponentAlpha())
    return onFocusChanged { focused = it.hasFocus }.then(if (focused) Modifier.background(tint) else Modifier)
}

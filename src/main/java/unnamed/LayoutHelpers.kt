package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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

/** A gap of the theme's small spacing across a row. */
@Composable
fun HorizontalSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.width(localDimens.smallSpacing))
}

/** A gap of the theme's item spacing down a column. */
@Composable
fun VerticalSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.height(localDimens.itemSpacing))
}

/** A gap of the theme's small spacing between the items of a row. */
@Composable
fun RowSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.width(localDimens.smallSpacing))
}

/** A gap of the theme's item spacing between the items of a column. */
@Composable
fun ColumnSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.height(localDimens.itemSpacing))
}

/** The small gap between two related blocks, such as a title and its subtitle. */
@Composable
fun DividerSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.height(localDimens.smallSpacing))
}

/** The small gap between an icon and its text in a row. */
@Composable
fun spacer(modifier: Modifier = Modifier) {
    Spacer(modifier.width(localDimens.smallSpacing))
}

/** The inner padding of a banner. */
@Composable
fun Modifier.wrapModifier(): Modifier =
    padding(horizontal = localDimens.horizontalPadding, vertical = localDimens.verticalPadding)

/** The small gap between chips in a row. */
@Composable
fun SpacerHelper(modifier: Modifier = Modifier) {
    Spacer(modifier.width(localDimens.smallSpacing))
}

/** The gap of the theme's divider spacing between two blocks, such as a picture and its title. */
@Composable
fun DividerSpacer2(modifier: Modifier = Modifier) {
    Spacer(modifier.height(localDimens.dividerSpacing))
}

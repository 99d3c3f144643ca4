package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.theme.impl.localColors

/** One side of a two-section control: its text and, when it has one, its icon. */
@Immutable
data class SectionControlItem(
    val text: TextSource,
    @DrawableRes val icon: Int?,
)

/** The colours of a section control's items and of the control behind them. */
@Immutable
data class SectionItemTheme(
    val selectedContentColor: Color,
    val unselectedContentColor: Color,
    val disabledContentColor: Color,
    val dividerColor: Color,
    val backgroundColor: Color,
    val selectedBackgroundColor: Color,
)

/** The text styles of a section control's items. */
@Immutable
data class SectionControlTextStyles(
    val selectedTextStyle: TextStyle,
    val disabledSelectedTextStyle: TextStyle,
)

/** How a section control looks: its colours, its text styles and its shape. */
@Immutable
data class SectionControlTheme(
    val colors: SectionItemTheme,
    val textStyles: SectionControlTextStyles,
    val shapes: AppButtonShapes,
)

/** A light fill: the unselected items' secondary content and the selected item's main background both show on it. */
@Composable @ReadOnlyComposable fun sectionBackgroundColor(): Color = localColors.divider.primary

@Composable @ReadOnlyComposable fun sectionUnselectedContentColor(): Color = localColors.content.secondary

@Composable @ReadOnlyComposable fun sectionDisabledContentColor(): Color = localColors.content.muted

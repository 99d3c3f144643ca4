package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens

// The flights tab list's colours, spacers and row paddings, as its rows read them.

/** The text of section headers and placeholder rows. */
val themeColor: Color
    @Composable @ReadOnlyComposable get() = localColors.text.secondary

/** The matched part of a placeholder or suggestion text. */
val highlightColor: Color
    @Composable @ReadOnlyComposable get() = localColors.accent.primary

@Composable @ReadOnlyComposable fun highlightColor(): Color = localColors.accent.primary

/** The leading icon of a search placeholder row. */
val placeholderIconColor: Color
    @Composable @ReadOnlyComposable get() = localColors.text.negative

@Composable @ReadOnlyComposable fun mainTextColor(): Color = localColors.text.primary

/** The "off" label of a suggested flight whose airline is not searchable. */
@Composable @ReadOnlyComposable fun inactiveLabelColor(): Color = localColors.text.secondary

/** A medium gap, in a row or in a column. */
@Composable
fun SpacerMedium() {
    Spacer(Modifier.size(localDimens.spacingMedium))
}

/** The smallest gap, between a title and its description. */
@Composable
fun SpacerSmallestMedium() {
    Spacer(Modifier.size(localDimens.extraSmall))
}

/** The gap between an icon and its text in a row. */
@Composable
fun SpacerW() {
    Spacer(Modifier.width(localDimens.spacing))
}

/** The gap under an animation or a first placeholder line. */
@Composable
fun ContentSpacer() {
    Spacer(Modifier.height(localDimens.contentSpacerHeight))
}

/** The inner padding of a warning row. */
@Composable
fun Modifier.decorated(): Modifier = padding(localDimens.spacing)

object AppDividerThemeHelper {
    @Composable @ReadOnlyComposable fun dividerColor(): Color = localColors.divider.primary
}

object DividerColorProvider {
    @Composable @ReadOnlyComposable fun dividerColor(): Color = localColors.divider.primary

    /** The same colour, as the add flight details form's chips call it. */
    @Composable @ReadOnlyComposable fun color(): Color = dividerColor()
}

/** The padding of a clickable list row. */
object ModifierWrapper {
    @Composable
    fun itemRowModifier(modifier: Modifier): Modifier =
        modifier.padding(horizontal = localDimens.horizontalSpacing, vertical = localDimens.spacing)

    /**
     * The inner padding of a filled block (the airport page's header row): its content keeps clear of the fill's edges.
     * No file holds its body: the padding is a guess from its one call.
     */
    @Composable
    fun wrap(modifier: Modifier): Modifier = modifier.padding(localDimens.contentPadding)
}

object SearchHistoryTitleColor {
    @Composable @ReadOnlyComposable fun color(): Color = localColors.text.primary
}

object ClearButtonColor {
    @Composable @ReadOnlyComposable fun color(): Color = localColors.accent.primary
}

object HistoryDividerColor {
    @Composable @ReadOnlyComposable fun color(): Color = localColors.divider.primary
}

object HistoryCodeColor {
    @Composable @ReadOnlyComposable fun color(): Color = localColors.text.primary
}

object HistoryIconTint {
    @Composable @ReadOnlyComposable fun color(): Color = localColors.icon.primary
}

/** The clear action of the search history: kept at the end of the space it is given. */
object ClearButtonOuterModifier {
    fun applyTo(modifier: Modifier): Modifier = modifier.wrapContentWidth(Alignment.End)
}

/** The touch area around the clear action's text. */
object ClearButtonInnerModifier {
    @Composable
    fun applyTo(modifier: Modifier): Modifier = modifier.padding(vertical = localDimens.spacing)
}

/** The padding of a search history row. */
object HistoryItemInnerModifier {
    @Composable
    fun applyTo(modifier: Modifier): Modifier =
        modifier.padding(horizontal = localDimens.horizontalPadding, vertical = localDimens.spacing)
}

/** The gap between a history row's icon and its texts. */
object IconTextSpacer {
    @Composable
    fun place(modifier: Modifier) {
        Spacer(modifier.width(localDimens.spacing))
    }
}

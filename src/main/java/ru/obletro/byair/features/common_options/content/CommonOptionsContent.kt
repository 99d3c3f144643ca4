/*
 * Shows a bottom-sheet dialog of options built from a CommonOptionsState and reports user actions
 * through the onAction callback. CommonOptionsContent wraps the sheet and turns its dismissal into
 * the Dismiss event. DialogContent lays out a drag handle, an optional centred title and a lazy
 * list whose items DialogItemsBuilder produces from the same state and callback. DialogOption
 * draws one option row and is internal, so other code in the module can use it.
 */
package ru.obletro.byair.features.common_options.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import ru.obletro.byair.features.common_options.data.CommonOptionsViewOutEvent
import ru.obletro.uikit.components.BottomSheetDrag
import ru.obletro.uikit.components.badges.AppCirceBadge
import ru.obletro.uikit.components.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.preview.PreviewTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.CommonOptionsState
import unnamed.CommonOptionsStateProvider
import unnamed.OptionUiModel
import unnamed.DialogItemsBuilder
import unnamed.HorizontalSpacer
import unnamed.IconColorProvider
import unnamed.backgroundColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor
import unnamed.TextColors2
import unnamed.ThemeColorsHelper
import unnamed.wrapModifier

/**
 * The caller's modifier goes to the sheet itself, and the inner content gets a fresh Modifier so
 * the caller's sizing or padding is not applied twice.
 */
@Composable
fun CommonOptionsContent(
    state: CommonOptionsState,
    onAction: (CommonOptionsViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppBottomSheet(
        color = backgroundColor(),
        onDismiss = { onAction(CommonOptionsViewOutEvent.Dismiss) },
        modifier = modifier
    ) {
        DialogContent(state, onAction, Modifier)
    }
}

/**
 * Renders one preview for each state the provider yields, with a no-op callback, so actions in the
 * preview do nothing.
 */
@Preview
@Composable
private fun CommonOptionsContentPreview(
    @PreviewParameter(CommonOptionsStateProvider::class)
    state: CommonOptionsState
) {
    PreviewTheme {
        CommonOptionsContent(state, {})
    }
}

@Composable
private fun DialogContent(
    state: CommonOptionsState,
    onAction: (CommonOptionsViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // navigationBarsPadding and imePadding keep the content above the navigation bar and the
    // keyboard. The background is painted after them, so the padded area has the same colour as
    // the sheet.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .imePadding()
            .background(backgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalSpacer()
        BottomSheetDrag(Modifier.align(Alignment.CenterHorizontally))
        // When the title is null, neither the text nor its two spacers are emitted, so the list
        // follows the drag handle directly.
        state.title?.let {
            Spacer(Modifier.height(localDimens.spacing))
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = it,
                style = localTypography.title,
                color = TextColors2.titleColor(),
            )
            Spacer(Modifier.height(localDimens.spacing))
        }
        // The vertical contentPadding adds space before the first item and after the last one, and
        // that space scrolls with the items rather than staying fixed.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(vertical = localDimens.contentPadding),
            content = DialogItemsBuilder(state, onAction)
        )
    }
}

/**
 * A row with an optional icon, a text column and an optional badge. The column's weight of 1f
 * takes all the remaining width, which pushes the badge to the trailing edge.
 */
@Composable
internal fun DialogOption(item: OptionUiModel.OptionData, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapModifier(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Without an icon the following spacer is skipped too, so the text starts at the row's
        // leading edge.
        if (item.iconRes != null) {
            Image(
                painter = painterResource(item.iconRes),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                colorFilter = if (item.recommended) ColorFilter.tint(IconColorProvider.color) else null
            )
            Spacer(Modifier.width(localDimens.spacing))
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The highlighted flag changes both style and colour. A plain item gets body style and
            // the theme colour.
            Text(
                text = item.text,
                style = (if (item.highlighted) localTypography.titleSelected else localTypography.body),
                color = (if (item.highlighted) primaryTextColor() else ThemeColorsHelper.getThemeColor()),
            )
            item.subtitle?.let {
                Text(
                    text = it,
                    style = localTypography.caption,
                    color = secondaryTextColor(),
                )
            }
        }
        // The small spacer is emitted only together with a badge, so a row without a badge has no
        // gap at its end.
        item.badge?.let {
            Spacer(Modifier.width(localDimens.smallSpacing))
            AppCirceBadge(it)
        }
    }
}

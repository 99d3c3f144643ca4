/*
 * Draws the screen for picking the app icon: a toolbar with a back button above a scrollable list
 * of icon rows. It is stateless, so everything shown comes from ChangeAppIconState and every user
 * action leaves through onEvent as either Dismiss or ItemClicked. One LazyListState is shared
 * between the toolbar and the list, so the toolbar sees the list's scroll position. Each row marks
 * the selected icon with a border and accent-coloured text, then shows either a "selected" caption
 * or a pro tag under the title.
 */
package ru.obletro.byair.features.settings_tab.sub_features.app_icon.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.byair.features.flight_details.content.data.FlightDetailsProTag
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.AppIconListItem
import unnamed.ChangeAppIconViewOutEvent as ChangeAppIconEvent
import unnamed.ChangeAppIconState
import unnamed.ChangeAppIconStateProvider
import unnamed.ToolbarState

/**
 * The caller owns the state and handles the events; this function only turns state into UI and
 * clicks into events.
 */
@Composable
fun ChangeAppIconContent(
    state: ChangeAppIconState,
    onEvent: (ChangeAppIconEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered across recompositions and handed to both AppToolbar and LazyColumn, which is what
    // links the toolbar to the list's scrolling.
    val listState = rememberLazyListState()

    // The background is applied before the system bar paddings, so it fills behind the status and
    // navigation bars while the content stays inset.
    Column(
        modifier = modifier
            .background(LocalColors.current.background.primary)
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title falls back to an empty StringSource, so the toolbar is always given some
        // text.
        AppToolbar(
            state = ToolbarState(state.toolbarConfig.title ?: TextSource.StringSource("")),
            scrollableState = listState,
            16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon({ onEvent(ChangeAppIconEvent.Dismiss()) })
            }
        )

        // No item keys are given, so rows are identified by their position in iconItems.
        LazyColumn(
            state = listState
        ) {
            // Only AppIconData entries emit content, and each icon row gets its own divider
            // beneath it, including the last row.
            items(state.iconItems) { item ->
                when (item) {
                    is AppIconListItem.AppIconData -> {
                        ChangeAppIconDataItemIcon(
                            item = item,
                            onEvent = onEvent
                        )
                        // The 104.dp start inset is fixed and does not follow LocalDimens or the
                        // 72.dp icon size, so changing those leaves the divider where it is.
                        AppDivider(
                            color = LocalColors.current.text.secondary,
                            thickness = 0.5.dp,
                            modifier = Modifier
                                .padding(start = 104.dp)
                                .fillMaxWidth()
                        )
                    }
                }
            }
        }
    }
}

/**
 * One tappable row made of the icon, its title and an optional caption or pro tag.
 */
@Composable
private fun ChangeAppIconDataItemIcon(
    item: AppIconListItem.AppIconData,
    onEvent: (ChangeAppIconEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Despite its name this holds a border, not a fill. When the item is not selected it is the
    // empty Modifier, so the chain it is added to is unchanged.
    val background = if (item.isSelected) Modifier.border(
        width = 1.dp,
        brush = SolidColor(LocalColors.current.accent.stroke),
        shape = LocalShapes.current.iconShape
    ) else Modifier
    val textColor = if (item.isSelected) {
        LocalColors.current.accent.primary
    } else {
        LocalColors.current.text.secondary
    }

    // The click handler comes before the padding, so the padded area is tappable too. It fires
    // ItemClicked even for the selected item (the view model ignores that one).
    Row(
        modifier = modifier
            .clickableWithRipple { onEvent(ChangeAppIconEvent.ItemClicked(item)) }
            .padding(
                vertical = LocalDimens.current.listItemVerticalPadding
            ).padding(start = LocalDimens.current.screenHorizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The image is clipped to iconShape and then sized, and the border is added last with the
        // same shape, so the outline follows the icon's rounded corners at 72.dp. A null
        // contentDescription gives the image no accessibility label.
        Image(
            painter = painterResource(item.icon),
            contentDescription = null,
            modifier = Modifier
                .clip(LocalShapes.current.iconShape)
                .size(72.dp)
                .then(background)
        )

        Spacer(
            modifier = Modifier.width(LocalDimens.current.iconTextSpacing)
        )

        // Filling the remaining width lets the text column take the rest of the row after the icon
        // and spacer.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is a TextSource, resolved to a string here.
            Text(
                text = item.title.stringText(),
                color = textColor,
                style = LocalTypography.current.itemTitle,
            )

            // Selection is checked first, so a selected pro icon shows only the "selected" caption
            // and never the pro tag.
            if (item.isSelected) {

                Spacer(
                    modifier = Modifier.height(LocalDimens.current.textSpacing)
                )

                Text(
                    text = stringResource(R.string.settings_app_icon_selected),
                    color = LocalColors.current.accent.primary,
                    style = LocalTypography.current.caption,
                )
            } else if (item.isPro) {
                Spacer(
                    modifier = Modifier.height(LocalDimens.current.textSpacing)
                )

                // Uses the same pro tag as the flight details feature, drawn with the tag shape
                // from the theme.
                FlightDetailsProTag(
                    shape = LocalShapes.current.tagShape
                )

            }
        }

    }
}

/**
 * Renders the screen once for each state the provider supplies, at a fixed 400 by 800 dp size.
 */
@Preview(heightDp = 800, widthDp = 400)
@Composable
private fun ChangeAppIconViewStatePreview(
    @PreviewParameter(ChangeAppIconStateProvider::class) state: ChangeAppIconState
) {
    // Events are dropped here, so tapping in the preview does nothing.
    ChangeAppIconContent(
        state = state,
        onEvent = {},
    )
}

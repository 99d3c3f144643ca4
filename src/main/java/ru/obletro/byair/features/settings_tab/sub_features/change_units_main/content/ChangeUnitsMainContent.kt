/*
 * Renders a units settings screen: a toolbar with a back action above a column of unit groups
 * built from the state's item list. ChangeUnitsMainContent walks state.items and hands each
 * UnitsItem to ChangeUnitsUnitsItem. That composable stacks the item's first and second DataItem
 * rows inside one clipped card, with a divider between them. Each row shows a title and a section
 * control. Every user action leaves the screen through the single onEvent callback, and the screen
 * holds no state of its own, so it redraws from whatever ChangeUnitsMainState it receives.
 */
package ru.obletro.byair.features.settings_tab.sub_features.change_units_main.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.section_control.AppSectionControl
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.ChangeUnitsEvent
import unnamed.ChangeUnitsMainItem
import unnamed.ChangeUnitsMainState
import unnamed.ChangeUnitsMainStateProvider
import unnamed.HorizontalSpacer2
import unnamed.ChangeUnitsMainViewOutEvent.ToolbarBackClick
import unnamed.backgroundColor
import unnamed.clipToLocalShape
import unnamed.dividerColor
import unnamed.primaryTextColor
import unnamed.run
import unnamed.textFieldColor
import unnamed.toTextAutoSize

@Composable
fun ChangeUnitsMainContent(
    state: ChangeUnitsMainState,
    onEvent: (ChangeUnitsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The system bar paddings come after background, so the background color fills behind the
    // status and navigation bars while the content is inset from them.
    Column(
        modifier = modifier
            .background(color = backgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar's state comes from the screen state, and the back icon only emits
        // ToolbarBackClick through onEvent instead of navigating by itself.
        AppToolbar(
            state.toolbarState,
            null,
            0.dp,
            navigationIcon = { DefaultAppToolbarBackIcon(onClick = { onEvent(ToolbarBackClick) }) }
        )

        HorizontalSpacer2(Modifier)

        // Items are drawn in list order. Padding is applied before fillMaxWidth, so each card
        // spans the full width minus the horizontal padding on both sides.
        state.items.forEach { item ->
            when (item) {
                is ChangeUnitsMainItem.UnitsItem -> ChangeUnitsUnitsItem(
                    item,
                    onEvent,
                    Modifier
                        .padding(horizontal = localDimens.horizontalPadding)
                        .fillMaxWidth()
                )
            }
        }
    }
}

@Composable
private fun ChangeUnitsUnitsItem(
    unitsItem: ChangeUnitsMainItem.UnitsItem,
    onEvent: (ChangeUnitsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifiers apply in order, so the background is drawn after clipToLocalShape() is applied.
    Column(
        modifier = modifier
            .clipToLocalShape()
            .background(textFieldColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both rows fill the card's width, while the divider between them is inset by the same
        // horizontal padding the rows use for their content.
        ChangeUnitsDataItem(
            unitsItem.first, onEvent, modifier = Modifier.fillMaxWidth()
        )

        AppDivider(
            color = dividerColor(),
            thickness = 1.dp,
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .fillMaxWidth()
        )

        ChangeUnitsDataItem(
            unitsItem.second, onEvent, modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Lays out one unit option. The title gets weight 1f, so it takes only the width left after the
 * spacer and the control, which wraps its content. The title's autoSize is derived from the body
 * style.
 */
@Composable
private fun ChangeUnitsDataItem(
    item: ChangeUnitsMainItem.UnitsItem.DataItem,
    onEvent: (ChangeUnitsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(
                horizontal = localDimens.horizontalPadding,
                vertical = localDimens.verticalPadding
            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            item.title.stringText(),
            modifier = Modifier.weight(1f),
            color = primaryTextColor(),
            autoSize = localTypography.body.toTextAutoSize(),
            style = localTypography.body
        )

        Spacer(Modifier.width(localDimens.itemSpacing))

        // The feedback handle is read here during composition because composition locals cannot be
        // read inside the onSelectedChange lambda, which runs outside composition.
        val hapticFeedback = LocalHapticFeedback.current

        // Each selection change is passed to run together with the haptic feedback, the callback
        // and this row's item, so the resulting handling knows which DataItem changed.
        AppSectionControl(
            state = item.state,
            onSelectedChange = { event ->
                event.run(
                    feedback = hapticFeedback,
                    onEvent = onEvent,
                    data = item
                )
            },
            modifier = Modifier.wrapContentWidth()
        )
    }
}

/**
 * The preview renders the screen once for each state supplied by ChangeUnitsMainStateProvider,
 * with an event handler that ignores all events.
 */
@Preview(heightDp = 800, widthDp = 400)
@Composable
private fun ChangeUnitsMainContentPreview(
    @PreviewParameter(ChangeUnitsMainStateProvider::class) state: ChangeUnitsMainState
) {
    ChangeUnitsMainContent(
        state = state,
        onEvent = {}
    )
}

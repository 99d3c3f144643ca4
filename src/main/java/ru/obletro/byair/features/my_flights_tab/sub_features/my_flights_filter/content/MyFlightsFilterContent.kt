/*
 * Draws a bottom sheet for filtering the flights list from a MyFlightsFilter model, and reports
 * every user action to the caller through onEvent as a MyFlightsFilterEvent.
 * MyFlightsFilterContent hosts the sheet and hands off to renderMyFlightsFilterBody, which lays
 * out the title, the year group, the optional source group and the apply button in that order.
 * Each group goes through FiltersContent, which wraps its options in a FlowRow of FilterContent
 * chips. A chip's look comes only from its FilterOptionState, so a tap shows up only once the
 * caller passes in a new filter. Dismissing the sheet sends Close, tapping a chip sends
 * OnFilterClick, and the button sends Apply.
 */
package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.BottomSheetDrag
import ru.obletro.uikit.components.bottom_sheet.AppBottomSheet
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localColors as LocalColors
import ru.obletro.uikit.theme.impl.localDimens as LocalDimens
import ru.obletro.uikit.theme.impl.localShapes as LocalShapes
import ru.obletro.uikit.theme.impl.localTypography as LocalTypography

import unnamed.MyFlightsFilter
import unnamed.MyFlightsFilter.FilterGroup
import unnamed.MyFlightsFilter.FilterGroup.FilterOption
import unnamed.MyFlightsFilter.FilterGroup.FilterOptionState
import unnamed.MyFlightsFilterEvent
import unnamed.SheetColors

@Composable
fun MyFlightsFilterContent(
    modifier: Modifier = Modifier,
    filter: MyFlightsFilter,
    onEvent: (MyFlightsFilterEvent) -> Unit,
) {
    AppBottomSheet(
        onDismiss = { onEvent(MyFlightsFilterEvent.Close) },
        color = LocalColors.backgroundColors.sheetBackground,
        modifier = modifier,
    ) {
        // navigationBarsPadding and imePadding keep the content above the system navigation bar
        // and the keyboard. animateContentSize with a 300 ms tween smooths height changes when
        // groups gain or lose options. The horizontal padding comes after it, so the padding sits
        // inside the animated bounds.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .imePadding()
                .animateContentSize(animationSpec = tween(300))
                .padding(horizontal = LocalDimens.horizontalPadding),
        ) {
            renderMyFlightsFilterBody(
                filter = filter,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * The ColumnScope receiver is what allows the drag handle and title below to call
 * align(CenterHorizontally). The children are emitted straight into the caller's Column.
 */
@Composable
private fun ColumnScope.renderMyFlightsFilterBody(
    filter: MyFlightsFilter,
    onEvent: (MyFlightsFilterEvent) -> Unit,
) {
    BottomSheetDrag(
        modifier = Modifier.align(Alignment.CenterHorizontally),
    )
    Spacer(Modifier.height(LocalDimens.mediumSpacing))
    Text(
        text = stringResource(R.string.my_flights_filter_title),
        modifier = Modifier
            .align(Alignment.CenterHorizontally),
        color = LocalColors.textColors.textColor1,
        style = LocalTypography.heading,
    )

    Spacer(Modifier.height(LocalDimens.mediumSpacing))

    // The year group is always shown. Inside FiltersContent the modifier goes only to the chip
    // row, not to the group title.
    FiltersContent(
        filter.yearGroup,
        onEvent,
        modifier = Modifier.fillMaxWidth()
            .animateContentSize(animationSpec = tween(300)),
    )

    Spacer(Modifier.height(LocalDimens.largeSpacing))
    AppDivider(
        color = LocalColors.dividerColors.divider1,
        thickness = 0.5.dp,
        modifier = Modifier.fillMaxWidth(),
    )

    // The source group is optional; when it is null, its spacer, section and divider are all left
    // out, and the apply button follows the year group's divider.
    filter.sourceGroup?.let { sourceGroup ->
        Spacer(Modifier.height(LocalDimens.sectionSpacing))
        FiltersContent(
            filter = sourceGroup,
            onEvent = onEvent,
            modifier = Modifier.fillMaxWidth()
                .animateContentSize(animationSpec = tween(300)),
        )
        Spacer(Modifier.height(LocalDimens.largeSpacing))
        AppDivider(
            color = LocalColors.dividerColors.divider1,
            thickness = 0.5.dp,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    Spacer(Modifier.height(LocalDimens.sectionSpacing))
    // The haptic handle is read here during composition because a CompositionLocal cannot be read
    // inside the non-composable onClick lambda.
    val hapticFeedback = LocalHapticFeedback.current
    // Apply carries no payload, so the chosen options reach the handler only through the
    // OnFilterClick events sent earlier.
    AppButtonMedium(
        text = filter.applyButtonAction.title,
        onClick = {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onEvent(MyFlightsFilterEvent.Apply)
        },
    )
}

/**
 * The title, spacer and FlowRow are emitted as siblings into the caller's Column rather than
 * wrapped in their own container. If options is empty, only the title and spacer appear, above an
 * empty row.
 */
@Composable
private fun FiltersContent(
    filter: FilterGroup,
    onEvent: (MyFlightsFilterEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Text(
        text = filter.title.stringText(),
        color = LocalColors.textColors.textColor1,
        style = LocalTypography.subheading1,
    )

    Spacer(Modifier.height(LocalDimens.smallSpacing))

    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalDimens.smallSpacing),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.smallSpacing),
    ) {
        filter.options.forEach { option ->
            FilterContent(
                option = option,
                onEvent = onEvent,
            )
        }
    }
}

@Composable
private fun FilterContent(
    option: FilterOption,
    onEvent: (MyFlightsFilterEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any state other than Selected counts as unselected for colours, border and icon.
    val isSelected = option.state == FilterOptionState.Selected
    // Each animateColorAsState uses its default animation spec and recomposes the chip during the
    // transition whenever isSelected flips.
    val containerColor by animateColorAsState(
        if (isSelected) {
            LocalColors.positiveColors.positiveColor1
        } else {
            SheetColors.transparent
        },
    )
    val contentColor by animateColorAsState(
        if (isSelected) {
            LocalColors.textColors.textColor3
        } else {
            LocalColors.textColors.textColor1
        },
    )
    val borderColor by animateColorAsState(
        if (isSelected) {
            LocalColors.positiveColors.positiveColor1
        } else {
            LocalColors.accentColors.accentColor1
        },
    )

    // The clip comes first, so the background and the ripple stay inside the button shape. The
    // clickable comes before the padding, so the padded area is also tappable.
    Row(
        modifier = modifier
            .clip(LocalShapes.buttonShapes)
            .background(color = containerColor)
            .then(
                if (option.state != FilterOptionState.Selected) {
                    Modifier.border(
                        width = 0.5.dp,
                        color = borderColor,
                        shape = LocalShapes.buttonShapes,
                    )
                } else {
                    Modifier
                },
            )
            .clickableWithRipple {
                // The whole option is sent and nothing local changes, so the chip stays as it was
                // until the caller supplies an updated filter.
                onEvent(MyFlightsFilterEvent.OnFilterClick(option))
            }
            .padding(
                horizontal = LocalDimens.horizontalPadding,
                vertical = LocalDimens.verticalPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The check icon is shown only for the selected option
        AnimatedVisibility(visible = isSelected) {
            // The icon uses the same animated contentColor as the label, so the two change colour
            // together.
            renderFilterContentIcon(
                color = contentColor,
            )
        }
        Text(
            text = option.title.stringText(),
            color = contentColor,
            style = LocalTypography.subheading1,
        )
    }
}

/**
 * The 14 dp icon is tinted with the given colour and padded at its end to separate it from the
 * label. Its null contentDescription leaves it out of accessibility announcements.
 */
@Composable
private fun renderFilterContentIcon(color: Color) {
    Image(
        painter = painterResource(R.drawable.right_general),
        contentDescription = null,
        modifier = Modifier
            .padding(end = LocalDimens.iconPadding)
            .size(14.dp),
        colorFilter = ColorFilter.tint(color),
    )
}

/*
 * Renders a calendar-import settings screen in Jetpack Compose from an ImportCalendarState
 * snapshot and passes clicks upward as ImportCalendarUiEvent values through a single onEvent
 * callback. ImportCalendarContent places a toolbar above a scrolling body. The body holds a
 * rounded card with calendar, purpose and optional airline rows, and below it an optional save
 * button. The private row composables each read only their own slice of the state and forward
 * onEvent. The only state owned here is whether the purpose menu is open: PurposeContent holds
 * that flag and passes it to PurposeDropdown.
 */
package ru.obletro.byair.features.sync_calendar.sub_features.import_calendar.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.common_ui.airline.AirlineSquareImageSmall
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.button.AppButtonSmall
import ru.obletro.uikit.components.button.ghostAppButtonTheme
import ru.obletro.uikit.components.button.ghostUiButtonColors
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.ImportCalendarState
import unnamed.ImportCalendarUiEvent

/**
 * Builds the whole screen. The caller's modifier goes on the outer column, which pads for the
 * status and navigation bars so the toolbar and the bottom of the body stay clear of the system
 * bars.
 */
@Composable
fun ImportCalendarContent(
    state: ImportCalendarState,
    onEvent: (ImportCalendarUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // One scroll state is given to both the toolbar and the scrolling body, so the toolbar sees
    // the body's actual scroll position. Creating a second state would cut that link.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .background(LocalColors.background)
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon sends BackClicked and the save text sends SaveClicked. The save text
        // reacts to taps only while state.isSaveEnabled is true.
        AppToolbar(
            state = state.title,
            scrollableState = scrollState,
            elevation = 16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = {
                        onEvent(ImportCalendarUiEvent.BackClicked)
                    },
                    icon = R.drawable.ic_x
                )
            },
            actions = {
                SaveAction(
                    isEnabled = state.isSaveEnabled,
                    onClick = {
                        onEvent(ImportCalendarUiEvent.SaveClicked)
                    }
                )
            }
        )

        // fillMaxSize lets the body take the height left under the toolbar, and verticalScroll
        // lets it scroll when the card and button are taller than that. Padding is applied after
        // the scroll modifier, so it scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = LocalDimens.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(LocalDimens.medium))

            // Clipping before the background turns the grouped rows into one rounded card. It also
            // keeps each row's ripple inside the rounded corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(LocalShapes.large)
                    .background(LocalColors.backgroundBlock),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CalendarContent(
                    calendar = state.calendar,
                    isChecked = state.isCalendarChecked,
                    onEvent = onEvent
                )
                // Dividers are drawn only between rows, never above the first row or below the
                // last.
                ImportCalendarDivider()
                PurposeContent(
                    purpose = state.purpose,
                    onEvent = onEvent
                )
                // The airline row and the divider above it are added or left out together, so the
                // card never ends on a divider. When hasAirline is true, airline can still be
                // null, and AirlineContent then shows the empty prompt.
                if (state.hasAirline) {
                    ImportCalendarDivider()
                    AirlineContent(
                        airline = state.airline,
                        onEvent = onEvent
                    )
                }
            }

            // The bottom button appears only when saveAction is non-null. It sends
            // SaveButtonClicked, which is a different event from the toolbar's SaveClicked, so the
            // handler can tell which control was used.
            state.saveAction?.let { buttonAction ->
                Spacer(modifier = Modifier.height(LocalDimens.large))

                // The ghost theme is copied with only its content brush replaced by the main
                // action color. The button is centred even though the column aligns its children
                // to the start.
                AppButtonSmall(
                    action = buttonAction,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    theme = ghostAppButtonTheme(
                        colors = ghostUiButtonColors().copy(
                            content = SolidColor(LocalColors.mainAction)
                        ),
                        textStyle = LocalTypography.button
                    ),
                    onClick = { onEvent(ImportCalendarUiEvent.SaveButtonClicked) },
                )
            }
        }
    }
}

/**
 * The whole row sends AirlineClicked in both branches. The branch decides only what is shown: a
 * prompt to choose an airline, or the chosen airline.
 */
@Composable
private fun AirlineContent(
    airline: ImportCalendarState.Airline?,
    onEvent: (ImportCalendarUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithRipple {
                onEvent(ImportCalendarUiEvent.AirlineClicked)
            }
            .padding(LocalDimens.rowPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no airline, the row shows a title and subtitle in a weighted column. The weight
        // pushes the chevron to the right edge.
        if (airline == null) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.import_calendar_airline_empty_title),
                    color = LocalColors.colorBody,
                    style = LocalTypography.body
                )
                Text(
                    text = stringResource(R.string.import_calendar_airline_empty_subtitle),
                    color = LocalColors.colorSubtitle,
                    style = LocalTypography.caption
                )
            }

            Spacer(modifier = Modifier.width(LocalDimens.medium))

            Image(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(LocalColors.iconColor)
            )
        } else {
            // With an airline, the row shows its logo and its name. The name takes the weighted
            // space, so the trailing icon stays at the end.
            AirlineSquareImageSmall(logo = airline.logo)

            Spacer(modifier = Modifier.width(LocalDimens.small))

            Text(
                text = airline.name.stringText(),
                color = LocalColors.colorBody,
                style = LocalTypography.body,
                modifier = Modifier.weight(1f)
            )

            // The icon has its own clickable, clipped to a circle so its ripple is round. It sends
            // the same AirlineClicked event as the row. Padding is applied after the clickable, so
            // the touch area is 24dp plus xxs on every side.
            Image(
                painter = painterResource(R.drawable.ic_x),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickableWithRipple {
                        onEvent(ImportCalendarUiEvent.AirlineClicked)
                    }
                    .padding(all = LocalDimens.xxs)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(LocalColors.iconColor)
            )
        }
    }
}

/**
 * The row is clickable, sending CalendarItemClicked, only when isChecked is true. The trailing
 * chevron appears under the same condition, so the arrow and the tap target show up together.
 */
@Composable
private fun CalendarContent(
    calendar: ImportCalendarState.Calendar?,
    isChecked: Boolean,
    onEvent: (ImportCalendarUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithRipple(enabled = isChecked) {
                onEvent(ImportCalendarUiEvent.CalendarItemClicked)
            }
            .padding(LocalDimens.rowPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null calendar, the placeholder text takes the weighted space, which keeps any
        // chevron at the end.
        if (calendar == null) {
            Text(
                text = stringResource(R.string.calendar_choose_empty),
                color = LocalColors.colorBody,
                style = LocalTypography.body,
                modifier = Modifier.weight(1f)
            )
        } else {
            // The check-circle icon is tinted with the calendar's own color. This is the only
            // place in the file where a tint comes from the state rather than from LocalColors.
            Image(
                painter = painterResource(R.drawable.ic_check_circle),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(calendar.color)
            )

            Spacer(modifier = Modifier.width(LocalDimens.small))

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = calendar.title.stringText(),
                    color = LocalColors.colorBody,
                    style = LocalTypography.body
                )
                Text(
                    text = calendar.subtitle.stringText(),
                    color = LocalColors.colorSubtitle,
                    style = LocalTypography.caption
                )
            }
        }

        // The chevron is added after either branch, so it follows the placeholder text just as it
        // follows the calendar column.
        if (isChecked) {
            Spacer(modifier = Modifier.width(LocalDimens.small))

            Image(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(LocalColors.iconColor)
            )
        }
    }
}

/**
 * A 1dp full-width line in the divider color, used between the card's rows.
 */
@Composable
private fun ImportCalendarDivider(modifier: Modifier = Modifier) {
    AppDivider(
        color = LocalColors.divider,
        thickness = 1.dp,
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * isExpanded is remembered, so it survives recomposition but is reset to false if this row leaves
 * composition. Tapping the row sets it to true. The dropdown sets it back to false on dismissal
 * and after a choice.
 */
@Composable
private fun PurposeContent(
    purpose: ImportCalendarState.Purpose,
    onEvent: (ImportCalendarUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    var isExpanded by remember { mutableStateOf(false) }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithRipple {
                isExpanded = true
            }
            .padding(LocalDimens.rowPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.import_calendar_purpose),
            color = LocalColors.colorBody,
            style = LocalTypography.body,
            modifier = Modifier.weight(1f)
        )

        // A Text label is shown as a caption and an Icon label as a 20dp icon. A label of any
        // other kind adds nothing here.
        when (val label = purpose.label) {
            is ImportCalendarState.Purpose.Label.Text -> Text(
                text = label.text.stringText(),
                color = LocalColors.colorSubtitle,
                style = LocalTypography.caption
            )

            is ImportCalendarState.Purpose.Label.Icon -> Image(
                painter = painterResource(label.iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(LocalColors.colorSecondary)
            )
        }

        // This gap separates the label from the dropdown arrow.
        Spacer(modifier = Modifier.width(LocalDimens.xsmall))

        // The dropdown menu is anchored to the arrow icon
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(R.drawable.ic_app_button_dropdown),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(LocalColors.iconColor)
            )

            // DropdownMenu shows its items in a popup, so the menu takes no space in the Box and
            // the Box stays the size of the arrow icon.
            PurposeDropdown(
                expanded = isExpanded,
                items = purpose.items,
                onDismiss = { isExpanded = false },
                onEvent = onEvent
            )
        }
    }
}

/**
 * Adds one menu entry per Purpose.Item, in list order. An empty list opens an empty menu.
 */
@Composable
private fun PurposeDropdown(
    expanded: Boolean,
    items: List<ImportCalendarState.Purpose.Item>,
    onDismiss: () -> Unit,
    onEvent: (ImportCalendarUiEvent) -> Unit
) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        shape = LocalShapes.medium,
        containerColor = LocalColors.backgroundBlock
    ) {
        // Choosing an entry first closes the menu through onDismiss, then sends PurposeClicked
        // with that item's key. If item.icon is null, leadingIcon is null and the entry has no
        // icon slot.
        items.forEach { item ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = item.text.stringText(),
                        color = LocalColors.colorBody,
                        style = LocalTypography.body
                    )
                },
                onClick = {
                    onDismiss()
                    onEvent(ImportCalendarUiEvent.PurposeClicked(item.key))
                },
                leadingIcon = item.icon?.let { iconRes ->
                    {
                        // This lambda captures iconRes from the let, so each entry draws its own
                        // icon, tinted with the secondary icon color.
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            colorFilter = ColorFilter.tint(LocalColors.iconSecondary)
                        )
                    }
                }
            )
        }
    }
}

/**
 * A text-only toolbar action. Its color and clickability both follow isEnabled, so a disabled
 * action looks greyed out and ignores taps.
 */
@Composable
private fun SaveAction(
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val text = stringResource(R.string.action_save)
    // The color is picked on each recomposition, so a change to isEnabled recolors the text
    // straight away.
    val color = if (isEnabled) {
        LocalColors.action.textPrimary
    } else {
        LocalColors.action.textDisabled
    }

    // Clipping before the clickable keeps the ripple inside the card shape. Padding after the
    // clickable enlarges the touch area by xxs on each side.
    Text(
        text = text,
        modifier = modifier
            .clip(LocalShapes.card)
            .clickableWithRipple(
                enabled = isEnabled,
                onClick = onClick
            )
            .padding(all = LocalDimens.xxs),
        color = color,
        style = LocalTypography.body
    )
}

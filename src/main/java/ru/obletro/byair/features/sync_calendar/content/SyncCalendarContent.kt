/*
 * Builds the sync-calendar screen in Jetpack Compose from a SyncCalendarState and reports user
 * taps upward as SyncCalendarAction values. SyncCalendarContent stacks a toolbar over a LazyColumn
 * whose items come from SyncCalendarListBuilder, and the toolbar and list share one LazyListState.
 * The internal composables each draw one SyncCalendarItem variant: a header, an import source
 * card, or the export card. The private rows inside an import source card are joined by full-width
 * dividers. Only three actions are sent from here: OnBackClick, OnCalendarClick carrying the
 * source label, and OnExportClick.
 */
package ru.obletro.byair.features.sync_calendar.content

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.common_ui.AirlineSquareImageSmall
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.SpacerHelper
import unnamed.SpacerMedium
import unnamed.SpacerSmall
import unnamed.SyncCalendarAction
import unnamed.SyncCalendarItem
import unnamed.SyncCalendarListBuilder
import unnamed.SyncCalendarState
import unnamed.dividerColor
import unnamed.iconButtonPadding as iconPadding
import unnamed.iconTintColor
import unnamed.listItemPadding
import unnamed.primaryTextColor
import unnamed.screenBackgroundColor
import unnamed.secondaryTextColor
import unnamed.sectionBackgroundColor
import unnamed.cardStyle as sectionShape

/**
 * Renders the sync-calendar screen from a [SyncCalendarState]: a toolbar with a back
 * button above a `LazyColumn` built by [SyncCalendarListBuilder], with status and
 * navigation bar insets applied.
 */
@Composable
fun SyncCalendarContent(
    state: SyncCalendarState,
    onAction: (SyncCalendarAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The returned State object keeps the same identity across recompositions, while its value
    // always holds the newest onAction; the builder receives both forms of the callback.
    val onActionState = rememberUpdatedState(onAction)
    // The toolbar gets this same list state as its scrollableState, so it follows the list's
    // scroll position.
    val lazyListState = rememberLazyListState()
    Column(
        modifier = modifier
            .background(screenBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        // The toolbar title comes from state.title, and its back icon sends OnBackClick straight
        // to onAction.
        AppToolbar(
            state = state.title,
            scrollableState = lazyListState,
            elevation = 16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(onClick = { onAction(SyncCalendarAction.OnBackClick) })
            },
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            content = remember(onAction, state, onActionState) {
                // The builder is created again only when onAction, state or onActionState changes
                // under remember; a new state instance therefore rebuilds the list content, while
                // plain recompositions reuse it.
                SyncCalendarListBuilder(state, onAction, onActionState)
            },
        )
    }
}

/**
 * Shows the header title in the title style and primary color, then a medium spacer, then the
 * subtitle in the body style and secondary color; it has no click handling.
 */
@Composable
internal fun HeaderContent(header: SyncCalendarItem.Header, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = header.title.stringText(),
            color = primaryTextColor(),
            style = LocalTypography.current.title,
        )
        SpacerMedium()
        Text(
            text = header.subtitle.stringText(),
            color = secondaryTextColor(),
            style = LocalTypography.current.body,
        )
    }
}

/** An import source: its calendar row followed by optional attribute rows and an unavailability note. */
@Composable
internal fun ImportSourceContent(
    source: SyncCalendarItem.ImportSource,
    onAction: (SyncCalendarAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The shape modifier is applied before the background, so the background is drawn inside
    // whatever that modifier sets up; the padding is applied to each row inside the card, not to
    // the card.
    Column(
        modifier = modifier
            .sectionShape()
            .background(sectionBackgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val label = source.label
        val unavailableNote = source.unavailableNote
        val message = source.message
        val attribute = source.attribute
        // The calendar row is always drawn first, and it is the only clickable row in the card.
        CalendarRow(label, source.calendar, onAction)
        // Each optional row brings its own divider above it, so dividers appear only between rows.
        // For example, with attribute null and both message and unavailableNote set, the order is
        // calendar, divider, message, divider, note.
        if (attribute != null) {
            SourceDivider()
            AttributeRow(attribute)
        }
        // The message is drawn with the same AttributeRow as the attribute, so it has the same
        // icon, title and subtitle layout.
        if (message != null) {
            SourceDivider()
            AttributeRow(message)
        }
        if (unavailableNote != null) {
            SourceDivider()
            UnavailableRow(unavailableNote)
        }
    }
}

/**
 * A full-width, 1 dp divider in dividerColor(), used between the rows of an import source card.
 */
@Composable
private fun SourceDivider(modifier: Modifier = Modifier) {
    AppDivider(
        color = dividerColor(),
        thickness = 1.dp,
        modifier = modifier.fillMaxWidth(),
    )
}

/** A clickable calendar row — tinted icon, title, subtitle and a trailing action icon. */
@Composable
private fun CalendarRow(
    label: String,
    row: SyncCalendarItem.ImportSource.Calendar,
    onAction: (SyncCalendarAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The lambda is kept across recompositions and rebuilt only when onAction or label changes.
    // The label, not the row title, is what goes into OnCalendarClick.
    val onClick = remember(onAction, label) {
        { onAction(SyncCalendarAction.OnCalendarClick(label)) }
    }
    // The row and its trailing icon share the same onClick, so tapping either one sends the same
    // OnCalendarClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithRipple(onClick = onClick)
            .listItemPadding(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The calendar icon is tinted with the row's own color.
        Image(
            painter = painterResource(R.drawable.ic_calendar_outline),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(row.color),
        )
        SpacerHelper(Modifier)
        // weight(1f) lets the text column take all leftover width, which pushes the trailing icon
        // to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = row.title.stringText(),
                color = primaryTextColor(),
                style = LocalTypography.current.body,
            )
            Text(
                text = row.subtitle.stringText(),
                color = secondaryTextColor(),
                style = LocalTypography.current.caption,
            )
        }
        Spacer(Modifier.width(LocalDimens.current.horizontalSpacing))
        CalendarTrailingIcon(trailing = row.trailingIcon, onClick = onClick)
    }
}

/**
 * Maps the trailing icon value to a drawable and a tint: CHEVRON gives a chevron in the primary
 * icon color, and CLOSE gives a filled close circle in the secondary icon color. Both whens are
 * used as expressions and must be exhaustive, so a new enum value has to be added to both.
 */
@Composable
private fun CalendarTrailingIcon(
    trailing: SyncCalendarItem.ImportSource.Calendar.TrailingIcon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val resourceId = when (trailing) {
        SyncCalendarItem.ImportSource.Calendar.TrailingIcon.CHEVRON -> R.drawable.ic_chevron_outline
        SyncCalendarItem.ImportSource.Calendar.TrailingIcon.CLOSE -> R.drawable.ic_close_circle_filled
    }
    val tint = when (trailing) {
        SyncCalendarItem.ImportSource.Calendar.TrailingIcon.CHEVRON -> LocalColors.current.icon.primary
        SyncCalendarItem.ImportSource.Calendar.TrailingIcon.CLOSE -> LocalColors.current.icon.secondary
    }
    // Clipping to a circle before the clickable modifier keeps the ripple round. Because the
    // padding comes before size(24.dp), the tappable area is the 24 dp icon plus the padding
    // around it.
    Image(
        painter = painterResource(resourceId),
        contentDescription = null,
        modifier = modifier
            .clip(CircleShape)
            .clickableWithRipple(onClick = onClick)
            .iconPadding()
            .size(24.dp),
        colorFilter = ColorFilter.tint(tint),
    )
}

/** Attribute row — icon (drawable or airline logo), title and subtitle. */
@Composable
private fun AttributeRow(row: SyncCalendarItem.ImportSource.Attribute, modifier: Modifier = Modifier) {
    // A row that shows information only, with no click handling.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .listItemPadding(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Resource icons are tinted with iconTintColor(), while airline icons are drawn by
        // AirlineSquareImageSmall from the airline code with no tint applied.
        when (val icon = row.icon) {
            is SyncCalendarItem.ImportSource.Attribute.Icon.Resource -> Image(
                painter = painterResource(icon.iconRes),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(iconTintColor()),
            )

            is SyncCalendarItem.ImportSource.Attribute.Icon.Airline -> AirlineSquareImageSmall(airlineIata = icon.airlineCode)
        }
        SpacerHelper(Modifier)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = row.title.stringText(),
                color = primaryTextColor(),
                style = LocalTypography.current.body,
            )
            Text(
                text = row.subtitle.stringText(),
                color = secondaryTextColor(),
                style = LocalTypography.current.caption,
            )
        }
    }
}

/**
 * The unavailability note uses a 16 dp close-circle icon in the secondary icon color and a small
 * spacer, which makes it lighter than the 24 dp rows above it.
 */
@Composable
private fun UnavailableRow(text: TextSource, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .listItemPadding(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_close_circle_outline),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(LocalColors.current.icon.secondary),
        )
        SpacerSmall(Modifier)
        Text(
            text = text.stringText(),
            color = secondaryTextColor(),
            style = LocalTypography.current.caption,
        )
    }
}

/** The export-calendar group — icon, title, subtitle and a trailing clickable icon. */
@Composable
internal fun ExportCalendarContent(
    export: SyncCalendarItem.Export,
    onAction: (SyncCalendarAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Unlike the import source card, the shape, background and list padding all sit on this single
    // Row, since the export card has only one row.
    Row(
        modifier = modifier
            .sectionShape()
            .background(sectionBackgroundColor())
            .listItemPadding(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // No colorFilter is set here, so this icon keeps its drawable's own colors.
        Image(
            painter = painterResource(R.drawable.ic_calendar_outline2),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        SpacerHelper(Modifier)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = export.title.stringText(),
                color = primaryTextColor(),
                style = LocalTypography.current.body,
            )
            Text(
                text = export.subtitle.stringText(),
                color = secondaryTextColor(),
                style = LocalTypography.current.caption,
            )
        }
        Spacer(Modifier.width(LocalDimens.current.horizontalSpacing))
        // Only this close icon is clickable in the export card; it sends OnExportClick. It is
        // clipped and padded the same way as the calendar trailing icon.
        Image(
            painter = painterResource(R.drawable.ic_close_circle_filled),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .clickableWithRipple(onClick = { onAction(SyncCalendarAction.OnExportClick) })
                .iconPadding()
                .size(24.dp),
            colorFilter = ColorFilter.tint(LocalColors.current.icon.secondary),
        )
    }
}

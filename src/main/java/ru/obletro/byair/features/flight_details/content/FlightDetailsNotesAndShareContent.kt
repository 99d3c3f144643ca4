package ru.obletro.byair.features.flight_details.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.badges.AppCirceBadge
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.ArrangementHelper
import unnamed.BlockSpacer
import unnamed.FlightDetailsEvent
import unnamed.FlightPartState
import unnamed.IconTextSpacer
import unnamed.chevronColor
import unnamed.chipPadding
import unnamed.defaultIconColor
import unnamed.dividerColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor
import unnamed.sectionBackgroundColor
import unnamed.sectionFrame

// The flight page's notes and documents row and its share-with-family row, as the other version's
// page content (FlightDetailsDataContent.kt) drew them, taken from there under the names and with
// the states and events that this version's row renderer gives them.

/**
 * A framed section with a Notes block and an optional Documents row. The Documents row is shown
 * only when state.doc is not null.
 */
@Composable
internal fun showNotesAndDocsContent(
    state: FlightPartState.NotesAndDocs,
    onEvent: (FlightDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier
        .sectionFrame()
        .background(sectionBackgroundColor())
) {
    // Click handling is applied before padding, so the whole block, padding included, responds to
    // taps and shows the ripple. Start padding sits on the column. End padding sits on each child,
    // which keeps the divider inset on both sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithRipple { onEvent(FlightDetailsEvent.NotesClick) }
            .padding(vertical = LocalDimens.current.verticalMargin)
            .padding(start = LocalDimens.current.margin)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = LocalDimens.current.margin),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_note),
                contentDescription = null,
                colorFilter = ColorFilter.tint(defaultIconColor())
            )
            IconTextSpacer.place(Modifier)
            Text(
                text = stringResource(R.string.flight_notes_title),
                color = primaryTextColor(),
                style = LocalTypography.current.body,
            )

            // Pushes the chevron to the end of the row whatever the title's length.
            Spacer(modifier = Modifier.weight(1F))

            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                colorFilter = ColorFilter.tint(chevronColor())
            )
        }

        // The note preview appears only when hasNote is true. It is cut to three lines with an
        // ellipsis, so a long note does not make the section taller than that.
        if (state.hasNote) {
            Spacer(modifier = Modifier.height(LocalDimens.current.sectionSpacing))
            AppDivider(
                dividerColor(),
                1.dp,
                Modifier
                    .padding(end = LocalDimens.current.margin)
                    .fillMaxWidth(),
            )
            BlockSpacer()
            Text(
                text = state.note,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = LocalDimens.current.margin),
                color = secondaryTextColor(),
                style = LocalTypography.current.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
        }
    }

    val doc = state.doc
    if (doc != null) {
        // Unlike the note divider, this one spans the full width because it sits outside the
        // padded column.
        AppDivider(dividerColor(), 1.dp, Modifier.fillMaxWidth())
        // Click handling comes before padding here as well, so the whole row, padding included, is
        // the tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithRipple { onEvent(FlightDetailsEvent.DocumentsClick) }
                .padding(horizontal = LocalDimens.current.margin, vertical = LocalDimens.current.verticalMargin),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = 2131231593),
                contentDescription = null,
                colorFilter = ColorFilter.tint(defaultIconColor())
            )
            IconTextSpacer.place(Modifier)
            Text(
                text = stringResource(2131953498),
                color = primaryTextColor(),
                style = LocalTypography.current.body,
            )

            Spacer(modifier = Modifier.weight(1F))

            // The badge is optional. Its trailing spacer is added only together with it, so the
            // chevron sits flush against the weighted spacer when there is no badge.
            val badge = doc.badge
            if (badge != null) {
                AppCirceBadge(badge)
                Spacer(modifier = Modifier.width(LocalDimens.current.halfMargin))
            }

            Image(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                colorFilter = ColorFilter.tint(chevronColor())
            )
        }
    }
}

/**
 * The whole section is one tap target that sends Share. Click handling comes before the start and
 * top padding, so the padding is tappable too.
 */
@Composable
internal fun showShareWithFamily(
    item: FlightPartState.ShareWithFamily,
    onEvent: (FlightDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier
        .sectionFrame()
        .background(sectionBackgroundColor())
        .clickableWithRipple { onEvent(FlightDetailsEvent.ShareWithFamilyClick) }
        .padding(start = LocalDimens.current.margin)
        .padding(top = LocalDimens.current.margin)
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = LocalDimens.current.margin),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.sharing_share_with_family),
            modifier = Modifier.weight(1F),
            color = secondaryTextColor(),
            style = LocalTypography.current.secondary,
        )

        Image(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(chevronColor())
        )
    }

    val items = item.items
    // With no chips, the people are listed as rows instead. If both items and people are empty,
    // only the title row is shown.
    if (items.isEmpty())
        item.people.forEachIndexed { i, person ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = LocalDimens.current.margin)
                    .padding(end = LocalDimens.current.margin),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = person.icon),
                    contentDescription = null,
                )
                IconTextSpacer.place(Modifier)
                Text(
                    text = person.name.stringText(),
                    modifier = Modifier.weight(1F),
                    color = primaryTextColor(),
                    style = LocalTypography.current.regular,
                )
            }

            // Dividers go only between people, never after the last. With a single person,
            // lastIndex is 0, so no divider is drawn.
            if (i != item.people.lastIndex) {
                AppDivider(
                    dividerColor(),
                    1.dp,
                    Modifier
                        .padding(end = LocalDimens.current.margin)
                        .fillMaxWidth(),
                )
            }
        }
    else
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = LocalDimens.current.margin)
                .padding(top = LocalDimens.current.verticalMargin, bottom = LocalDimens.current.margin),
            horizontalArrangement = ArrangementHelper.itemSpacing(),
            verticalArrangement = ArrangementHelper.itemSpacing(),
        ) {
            items.forEach {
                // Only the background changes with selection. Icon and text look the same in both
                // states.
                val itemBackground = if (it.selected) LocalColors.current.chips.selected else LocalColors.current.chips.normal
                Row(
                    modifier = Modifier
                        .clip(LocalShapes.current.small)
                        .background(itemBackground)
                        .chipPadding(),
                    horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.smallMargin),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        modifier = Modifier.size(20.dp),
                        painter = painterResource(it.icon),
                        contentDescription = null,
                    )
                    Text(
                        text = it.name.stringText(),
                        color = primaryTextColor(),
                        style = LocalTypography.current.label,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
}


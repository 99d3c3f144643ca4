/*
 * Renders the airline-alliance statistics card of the full flight-stats screen. It shows an
 * optional header row for the alliance, then a divided list of item rows, each with an optional
 * logo, a label, a count and a selection checkmark. The composable passes its content as a lambda
 * to UserFlightStatsFullBaseContainerContent, along with the state's text, share title and
 * canShare flag. That container supplies the hideIcons flag used inside the lambda. Clicks and
 * image-saving requests are not handled here: they become FlightStatsEvent values and go up
 * through onViewEvent.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography
import ru.obletro.byair.features.user_flight_stats_full.content.UserFlightStatsFullBaseContainerContent
import unnamed.FlightStatsEvent
import unnamed.HorizontalSpacer
import unnamed.iconTintColor
import unnamed.UserFlightStatsItem as ItemState
import unnamed.DividerColors
import unnamed.RowSpacer
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider
import unnamed.cardPadding
import unnamed.cardStyle
import unnamed.clipToLocalShape

/**
 * Holds no state of its own. Everything drawn comes from state, and every interaction leaves
 * through onViewEvent, so the caller owns any resulting state change.
 */
@Composable
internal fun UserFlightStatsFullAirlineAllianceContent(
    state: ItemState.AirlineAlliance,
    onViewEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arguments are positional, so their order must match the container's parameter list. Swapping
    // two arguments of the same type would still compile.
    UserFlightStatsFullBaseContainerContent(
        state.text,
        state.shareTitle,
        true,
        { onViewEvent(FlightStatsEvent.SaveImage(it)) },
        { hideIcons ->
            val items = state.state.items
            // The header is nullable. When it is null, neither the header row nor the large spacer
            // after it is drawn, and the list starts at the top of the card.
            val header = state.state.top
            header?.let {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .cardStyle()
                        .border(
                            width = 0.5.dp,
                            color = DividerColors.color(),
                            shape = LocalShapes.current.medium,
                        )
                        .clickableWithRipple(
                            enabled = it.selected,
                            onClick = {
                                onViewEvent(FlightStatsEvent.AirlineAllianceHeaderClick(state))
                            }
                        )
                        .cardPadding(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The alliance logo is loaded asynchronously from imageUrl through Coil's
                    // painter. The row keeps its fixed 40dp slot while the image loads.
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = rememberAsyncImagePainter(it.imageUrl),
                        contentDescription = null,
                    )
                    RowSpacer()
                    Column {
                        Text(
                            text = stringResource(R.string.alliance_description),
                            color = TextColorProvider.color(),
                            style = LocalTypography.current.subtitle,
                        )
                        Text(
                            text = buildAnnotatedString {
                                append(it.text)
                                // The caption joins the header text and its pluralised count with
                                // a separator. For example, a count of 3 gives the header text,
                                // then the separator, then the fs_items_count plural form for 3.
                                append("・")
                                append(
                                    pluralStringResource(
                                        id = ru.obletro.uikit.R.plurals.fs_items_count,
                                        count = it.count,
                                        it.count
                                    )
                                )
                            },
                            color = SecondaryTextColor.color(),
                            style = LocalTypography.current.caption,
                        )
                    }
                }
                // This spacer belongs to the header block, so the gap before the list disappears
                // together with the header.
                Spacer(modifier = Modifier.height(LocalDimens.current.paddingLarge))
            }
            // The index is needed only to decide whether a divider follows the row.
            items.forEachIndexed { index, it ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clipToLocalShape()
                        .clickableWithRipple(
                            enabled = it.selected,
                            onClick = {
                                onViewEvent(FlightStatsEvent.AirlineAllianceItemClick(it))
                            },
                        )
                        .padding(
                            vertical = LocalDimens.current.paddingMedium,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Rows without an image drop both the logo and its spacer, so their label
                    // starts at the row's leading edge.
                    if (it.imageUrl != null) {
                        Image(
                            modifier = Modifier.size(22.dp),
                            painter = rememberAsyncImagePainter(it.imageUrl),
                            contentDescription = null,
                        )
                        Spacer(modifier = Modifier.width(LocalDimens.current.paddingSmall))
                    }
                    // weight(1f) gives the label all remaining width, which pushes the count and
                    // checkmark to the trailing end whatever the label's length.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = it.text,
                        color = TextColorProvider.color(),
                        style = LocalTypography.current.body,
                    )
                    HorizontalSpacer()
                    Text(
                        text = it.count.toString(),
                        color = SecondaryTextColor.color(),
                        style = LocalTypography.current.label,
                    )
                    // The checkmark needs the item to be selected and icons not to be hidden. When
                    // hideIcons is true, a selected row shows only its count.
                    if (it.selected && !hideIcons) {
                        Spacer(modifier = Modifier.width(LocalDimens.current.paddingTiny))
                        Image(
                            painter = painterResource(ru.obletro.uikit.R.drawable.ic_16_checkmark),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(iconTintColor()),
                        )
                    }
                }
                // Dividers go only between rows. Three items get two dividers, one item gets none,
                // and an empty list draws nothing.
                if (index != items.lastIndex) {
                    AppDivider(
                        modifier = Modifier.fillMaxWidth(),
                        color = DividerColors.color(),
                        thickness = 1.dp,
                    )
                }
            }
        },
        modifier,
        state.state.canShare,
        { 0.dp },
    )
}

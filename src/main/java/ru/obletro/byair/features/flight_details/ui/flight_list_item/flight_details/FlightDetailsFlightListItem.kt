/*
 * Draws a flight card that can carry a header strip above it and a status row below it. The header
 * strip appears only when state.isExpanded. FlightDetailsFlightListItem stacks the strip and
 * BaseFlightListItem in one Box and hands BaseFlightListItem the status row, built by
 * FlightDetailsStatusContent, as its bottomContent. onClick and onStatusClick go to
 * BaseFlightListItem, onMoreClick to the header strip and onActionClick to the status row. The
 * preview renders the item once for each state from FlightDetailsPreviewProvider.
 */
package ru.obletro.byair.features.flight_details.ui.flight_list_item.flight_details

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.byair.features.flight_details.ui.flight_list_item.base.BaseFlightListItem
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AppTheme
import unnamed.ColumnSpacer
import unnamed.ComposeErrors
import unnamed.SpacerHelper2
import unnamed.TextColors2
import unnamed.TextFieldColors2
import unnamed.ThemeColorsHelper

@Composable
fun FlightDetailsFlightListItem(
    state: FlightListItemState,
    onClick: () -> Unit,
    onStatusClick: () -> Unit,
    onMoreClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box draws its children in order, so the card is drawn over the 46 dp strip. Only the strip's
    // top headerOffset stays uncovered, and only while that offset is below 46 dp.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        if (state.isExpanded) {
            // Header strip above the card; the card below is shifted down to leave room for it
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp)
                    .clip(
                        localShapes.card.copy(
                            bottomStart = CornerSize(0.dp),
                            bottomEnd = CornerSize(0.dp)
                        )
                    )
                    .background(localColors.background.highlight)
                    .clickableNoRipple(onClick = onMoreClick)
                    .padding(top = localDimens.headerPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // contentDescription is null, so accessibility services skip this chevron and read
                // only the label next to it.
                Image(
                    painter = painterResource(R.drawable.chevron_down_18),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(localColors.icon.primary),
                )
                ColumnSpacer()
                Text(
                    text = stringResource(R.string.ticket_status_expanded),
                    color = ThemeColorsHelper.getThemeColor(),
                    style = localTypography.caption
                )
            }
        }
        // The top padding is applied only when expanded, so a collapsed card starts at the top of
        // the Box. middleContent is always a fixed itemSpacing gap, whatever the state.
        BaseFlightListItem(
            flightListItemState = state.content,
            onClick = onClick,
            onStatusClick = onStatusClick,
            modifier = Modifier
                .fillMaxWidth()
                .then(if (state.isExpanded) Modifier.padding(top = localDimens.headerOffset) else Modifier),
            middleContent = { Spacer(modifier = Modifier.height(localDimens.itemSpacing)) },
            bottomContent = {
                FlightDetailsStatusContent(
                    state = state,
                    onActionClick = onActionClick
                )
            },
        )
    }
}

/**
 * Builds the tappable status row with a divider above it. It draws nothing, divider included, when
 * state.statusInfo is null.
 */
@Composable
private fun FlightDetailsStatusContent(
    state: FlightListItemState,
    onActionClick: () -> Unit,
) {
    // Returning here skips every element below, so a card without statusInfo ends at its
    // middleContent gap.
    val statusInfo = state.statusInfo ?: return
    val shape = localShapes.card
    AppDivider(
        color = AppTheme.dividerColor(),
        thickness = 1.dp,
        modifier = Modifier.fillMaxWidth()
    )
    // Only the top corners are zeroed, so the row meets the divider flat while its bottom corners
    // follow the card shape. clip comes before background and clickableWithRipple, so both the
    // fill and the ripple stay inside those corners. The padding comes after the click modifier,
    // so the padded margin also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp)))
            .background(TextFieldColors2.background())
            .clickableWithRipple(onClick = onActionClick)
            .padding(
                horizontal = localDimens.horizontalPadding,
                vertical = localDimens.itemSpacing
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(statusInfo.iconRes),
            contentDescription = null,
        )
        SpacerHelper2()
        // weight(1f) gives this label all the width left over, which pushes the status text,
        // spacer and chevron to the row's end. With a long label, this text is the part that gets
        // squeezed.
        Text(
            text = stringResource(R.string.ticket_status_changed),
            modifier = Modifier.weight(1f),
            color = TextColors2.labelColor(),
            style = localTypography.body
        )
        ColumnSpacer()
        // The label comes from statusInfo and uses the same theme colour as the expanded header's
        // caption.
        Text(
            text = statusInfo.text.stringText(),
            color = ThemeColorsHelper.getThemeColor(),
            style = localTypography.body
        )
        Spacer(
            modifier = Modifier.width(
                localDimens.iconSpacing
            )
        )
        // The chevron is fixed at 24 dp even though its drawable name says 18.
        Image(
            painter = painterResource(R.drawable.chevron_right_18),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(ComposeErrors.iconTint()),
        )
    }
}

@Preview
@Composable
private fun FlightDetailsFlightListItemPreview(
    @PreviewParameter(FlightDetailsPreviewProvider::class) state: FlightListItemState
) {
    // Every callback is a no-op, so the preview shows layout only.
    FlightDetailsFlightListItem(
        state = state,
        onClick = {},
        onStatusClick = {},
        onMoreClick = {},
        onActionClick = {}
    )
}

/*
 * Draws one quick-scan flight card from a QuickScanFlightCardState, passing data one way from the
 * state into three composables. QuickScanFlightCardContent lays out the header, the from/to panel,
 * a divider and a date strip. It hands the badge to DateBadge and the two airport halves to
 * FlightContent. Both callbacks receive state.id, so the caller identifies the card by its row id
 * rather than by its position. A null date or time is swapped for a string resource and gets its
 * own colors, so the card never shows an empty field.
 */
package ru.obletro.byair.features.import_flights.quick_scan.content

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norraren.android.R
import ru.obletro.common_ui.AirlineSquareImageSmall
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.components.checkbox.squareAppCheckboxTheme
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AppSpacer
import unnamed.BackgroundColorProvider
import unnamed.BottomSheetDragColors
import unnamed.CardBackgroundModifier
import unnamed.ColorResolver
import unnamed.DividerColors
import unnamed.MissingTimeColor
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider

/**
 * Card body: checkbox, airline logo, flight code and a date badge in a header row,
 * then the from/to parts, then a "Select date" footer strip.
 */
@Composable
fun QuickScanFlightCardContent(
    state: QuickScanFlightCardState,
    onFlightClicked: (rowId: Long) -> Unit,
    onDateClicked: (rowId: Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Panel -> divider -> date strip. The whole card is a single click target.
    Column(
        modifier = modifier
            .clip(localShapes.card)
            .background(BackgroundColorProvider.color())
            .clickableWithRipple(onClick = { onFlightClicked(state.id) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header and from/to panel.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = localDimens.horizontalPadding, vertical = localDimens.verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Checkbox leads the header row.
            AppCheckbox(
                state = state.selection,
                onClick = {},
                theme = squareAppCheckboxTheme(),
            )

            unnamed.ComposeSpacerHelper(Modifier)

            // fillMaxWidth gives this column all the header width left after the checkbox, so the
            // badge can be pushed to the card's right edge.
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Airline logo and flight code.
                    AirlineSquareImageSmall(airlineIata = state.airlineImage)
                    AppSpacer(Modifier)
                    Text(
                        text = state.flightIata,
                        color = TextColorProvider.color(),
                        style = localTypography.flightCode,
                    )

                    // A weighted child is measured after the unweighted ones, so this spacer takes
                    // only what remains after the logo, the flight code and the badge. That keeps
                    // the badge at the end of the row and the code on the left.
                    Spacer(modifier = Modifier.weight(1f))

                    // The raw nullable date is passed on, and DateBadge picks its missing-date
                    // text and colors from the null.
                    DateBadge(date = state.date)
                }

                Spacer(modifier = Modifier.height(localDimens.sectionSpacing))

                FlightContent(
                    from = state.from,
                    to = state.to,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }

        // The fixed 1.dp line separates the clickable panel above from the date strip below.
        AppDivider(
            color = DividerColors.color(),
            thickness = 1.dp,
            modifier = Modifier.fillMaxWidth(),
        )

        // This nested click handler consumes taps on the strip, so a tap here calls onDateClicked
        // instead of the card's onFlightClicked. Both receive the same state.id.
        Row(
            modifier = CardBackgroundModifier.applyTo(Modifier.fillMaxWidth())
                .clickableNoRipple(onClick = { onDateClicked(state.id) }),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(painter = painterResource(R.drawable.ic_svg_select_date), contentDescription = null)
            unnamed.ComposeSpacerHelper(Modifier)
            // The strip repeats the date shown in the badge, or shows the select-date prompt when
            // the date is null.
            Text(
                text = state.date ?: stringResource(R.string.quick_scan_card_select_date),
                color = TextColorProvider.color(),
                style = localTypography.body,
            )
        }
    }
}

@Composable
private fun DateBadge(date: String?) {
    // animateColorAsState keeps its animation across recompositions, so when the date switches
    // between null and a value the text color fades to the new target instead of jumping.
    val textColor by animateColorAsState(
        targetValue = if (date == null) {
            localColors.text.placeholder
        } else {
            ColorResolver.color()
        }
    )

    val backgroundColor by animateColorAsState(
        targetValue = if (date == null) {
            // The neutral fill at alpha 0.12 gives a faint background for the missing-date state,
            // while a present date uses the highlighted fill.
            localColors.fill.neutral.copy(alpha = 0.12f)
        } else {
            localColors.fill.highlighted
        }
    )

    // Modifier order matters here: clip and background come before padding, so the colored badge
    // shape includes the padded area around the text.
    Box(
        modifier = Modifier
            .clip(localShapes.badge)
            .background(backgroundColor)
            .padding(horizontal = localDimens.sectionSpacing, vertical = localDimens.badgeVerticalPadding),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = date ?: stringResource(R.string.quick_scan_card_missing_date),
            color = textColor,
            style = localTypography.badge,
        )
    }
}

/**
 * From/to body: airport code, city and time on the left and right halves,
 * with an arrow between them.
 */
@Composable
private fun FlightContent(
    from: QuickScanFlightCardState.Part,
    to: QuickScanFlightCardState.Part,
    modifier: Modifier = Modifier,
) {
    // Two column halves; the arrow sits at the midpoint via two equal-weight Columns
    // aligned to start and end.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Both halves have weight(1f), so after the spacers and arrow are measured, each half gets
        // an equal share of the remaining width.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Kotlin's uppercase() does not depend on the device locale, so a code such as "svo"
            // shows as "SVO" everywhere.
            Text(
                text = from.airportIata.uppercase(),
                color = localColors.text.primary,
                style = localTypography.airportCode,
            )
            unnamed.CrossAxisSpacerHelper(Modifier)
            // A long city name is cut to one line with an ellipsis, which keeps the time rows of
            // both halves at the same height.
            Text(
                text = from.cityName,
                color = SecondaryTextColor.color(),
                style = localTypography.city,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(localDimens.spacerHeight))
            // The color choice below tests from.time rather than timeText, because timeText is
            // never null once the fallback string is applied.
            val timeText = from.time ?: stringResource(R.string.quick_scan_card_missing_time)
            Text(
                text = timeText,
                color = if (from.time != null) {
                    localColors.text.accent
                } else {
                    MissingTimeColor.color()
                },
                style = localTypography.time,
            )
        }

        // This fixed gap keeps the arrow clear of the origin column's text.
        Spacer(modifier = Modifier.width(localDimens.arrowSpacing))

        // Arrow between the two halves.
        androidx.compose.foundation.Image(
            painter = painterResource(R.drawable.hire_twisted_arrows_icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(BottomSheetDragColors.color()),
        )

        unnamed.HorizontalSpacer(Modifier)

        // End alignment mirrors the origin half, so destination codes, cities and times line up on
        // the card's right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = to.airportIata.uppercase(),
                color = localColors.text.primary,
                style = localTypography.airportCode,
            )
            unnamed.CrossAxisSpacerHelper(Modifier)
            Text(
                text = to.cityName,
                color = SecondaryTextColor.color(),
                style = localTypography.city,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.height(localDimens.spacerHeight))
            // This mirrors the origin half: a null to.time shows the missing-time string in
            // MissingTimeColor, and a present time uses the accent color.
            val timeText = to.time ?: stringResource(R.string.quick_scan_card_missing_time)
            Text(
                text = timeText,
                color = if (to.time != null) {
                    localColors.text.accent
                } else {
                    MissingTimeColor.color()
                },
                style = localTypography.time,
            )
        }
    }
}

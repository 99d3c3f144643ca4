/*
 * Draws one quick-scan flight card from an AdaptiveLayoutConfig model. The public
 * QuickScanFlightCardContent builds the card as a header block, a divider and a details row. The
 * header block has a checkbox, the airline image, the title, a date badge and the route. The
 * model's date goes to DateBadge and its departure and arrival go to FlightContent. Both click
 * callbacks receive model.id. A null date or subtitle is never hidden; it switches to a string
 * resource and a different color.
 */
package ru.obletro.byair.features.quick_scan.content

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.common_ui.AirlineSquareImageSmall
import ru.obletro.uikit.clickableNoRipple
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.checkbox.AppCheckbox
import ru.obletro.uikit.components.checkbox.squareAppCheckboxTheme
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.AirlineSpacer
import unnamed.ArrowSpacer
import unnamed.CitySpacer
import unnamed.CodeSpacer
import unnamed.RowSpacer
import unnamed.badgeTextColor
import unnamed.cityTextColor
import unnamed.detailsRowStyle
import unnamed.dividerColor
import unnamed.iconTintColor
import unnamed.primaryTextColor
import unnamed.rippleColor
import unnamed.secondaryTextColor

@Composable
private fun DateBadge(
    text: String?
) {
    // A null text shows the R.string.date_zero placeholder. The same null check picks both colors
    // below, so the placeholder looks different from a real date.
    val badgeText = text ?: stringResource(R.string.date_zero)
    // animateColorAsState fades between the secondary text color and badgeTextColor() when text
    // changes between null and non-null, rather than switching at once.
    val textColor by animateColorAsState(
        if (text == null) {
            LocalColors.secondary.text
        } else {
            badgeTextColor()
        }
    )
    // A missing date gets a faint tint (the primary container at alpha 0.12). A present date gets
    // the solid primary main color.
    val backgroundColor by animateColorAsState(
        if (text == null) {
            LocalColors.primary.container.copy(alpha = 0.12f)
        } else {
            LocalColors.primary.main
        }
    )

    // The clip comes before the background so the fill follows the badge shape. The padding comes
    // after both, so the spacing sits inside the colored area.
    Box(
        modifier = Modifier
            .clip(LocalShapes.badge)
            .background(backgroundColor)
            .padding(
                horizontal = LocalDimens.spacingMedium,
                vertical = LocalDimens.badgePaddingVertical
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = badgeText,
            color = textColor,
            style = LocalTypography.labelSmall
        )
    }
}

@Composable
private fun FlightContent(
    departure: AdaptiveLayoutConfig.BannerState,
    arrival: AdaptiveLayoutConfig.BannerState,
    modifier: Modifier = Modifier
) {
    // Both airport columns have weight(1f), so they split the width left after the spacer, the
    // arrow and ArrowSpacer equally. This keeps the arrow centered whatever the text lengths are.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Departure
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The code is uppercased only for display, so the model may hold it in any case.
            Text(
                text = departure.code.uppercase(),
                style = LocalTypography.labelMedium,
                color = primaryTextColor()
            )

            CodeSpacer(Modifier)

            // The city is kept to one line and cut with an ellipsis, so a long name cannot wrap
            // under the code.
            Text(
                text = departure.city,
                style = LocalTypography.bodySmall,
                color = cityTextColor(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            CitySpacer(Modifier)

            // A null subtitle falls back to R.string.airport_default_name in secondaryTextColor().
            // A real subtitle uses secondary.onSurface, so the fallback reads as a placeholder.
            Text(
                text = departure.subtitle ?: stringResource(R.string.airport_default_name),
                style = LocalTypography.titleSmall,
                color = departure.subtitle?.let { LocalColors.secondary.onSurface } ?: secondaryTextColor()
            )
        }

        Spacer(modifier = Modifier.width(LocalDimens.spacingSmall))

        // Arrow
        Image(
            painter = painterResource(id = R.drawable.arrow_hysteresis),
            contentDescription = null,
            colorFilter = ColorFilter.tint(iconTintColor())
        )

        ArrowSpacer(Modifier)

        // Arrival
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top
        ) {
            // This column mirrors the departure column but is aligned to End, so the arrival text
            // lines up with the card's right edge.
            Text(
                text = arrival.code.uppercase(),
                style = LocalTypography.labelMedium,
                color = primaryTextColor()
            )

            CodeSpacer(Modifier)

            Text(
                text = arrival.city,
                style = LocalTypography.bodySmall,
                color = cityTextColor(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            CitySpacer(Modifier)

            Text(
                text = arrival.subtitle ?: stringResource(R.string.airport_default_name),
                style = LocalTypography.titleSmall,
                color = arrival.subtitle?.let { LocalColors.secondary.onSurface } ?: secondaryTextColor()
            )
        }
    }
}

@Composable
fun QuickScanFlightCardContent(
    model: AdaptiveLayoutConfig,
    onCardClick: (id: Long) -> Unit,
    onDetailsClick: (id: Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip comes before the background and the click handler, so the fill and the ripple stay
    // inside the card shape. A tap anywhere on the card that is not taken by an inner clickable
    // calls onCardClick with model.id.
    Column(
        modifier = modifier
            .clip(LocalShapes.card)
            .background(rippleColor())
            .clickableWithRipple { onCardClick(model.id) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LocalDimens.cardPaddingHorizontal,
                    vertical = LocalDimens.cardPaddingVertical
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The checkbox only shows model.checkbox. Its state comes entirely from the model.
            AppCheckbox(
                state = model.checkbox,
                onClick = {},
                theme = squareAppCheckboxTheme()
            )

            RowSpacer(Modifier)

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // First row: airline image, title and date
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    AirlineSquareImageSmall(
                        code = model.airlineCode
                    )

                    AirlineSpacer(Modifier)

                    // The title has no maxLines, so a long title takes width from the weighted
                    // spacer before it wraps.
                    Text(
                        text = model.title,
                        style = LocalTypography.titleMedium,
                        color = primaryTextColor()
                    )

                    // This weighted spacer absorbs the leftover width and pushes DateBadge to the
                    // right end of the header row.
                    Spacer(modifier = Modifier.weight(1f))

                    DateBadge(text = model.date)
                }

                Spacer(modifier = Modifier.height(LocalDimens.spacingMedium))

                // Second row: flight information
                FlightContent(
                    departure = model.departure,
                    arrival = model.arrival,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // A full-width 1.dp divider separates the tappable card body from the details row below.
        AppDivider(
            color = dividerColor(),
            thickness = 1.dp,
            modifier = Modifier.fillMaxWidth()
        )

        // The details row has its own clickableNoRipple handler. Taps on it go to
        // onDetailsClick(model.id) with no ripple, instead of the card's rippled click.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .detailsRowStyle()
                .clickableNoRipple { onDetailsClick(model.id) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = null,
            )

            RowSpacer(Modifier)

            // This uses the same model.date as the badge. A null date shows
            // R.string.date_zero_message here, which is a different resource from the badge's
            // date_zero.
            Text(
                text = model.date ?: stringResource(R.string.date_zero_message),
                style = LocalTypography.body,
                color = primaryTextColor()
            )
        }
    }
}

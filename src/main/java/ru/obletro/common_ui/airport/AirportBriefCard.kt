/*
 * Renders a compact clickable card for one airport from an AirportBriefInfo. The card has a top
 * row with the country flag and IATA code, a middle row with the airport name and a favorite icon,
 * and a caption with the location and distance. The card and the icon each have their own click
 * handler, and the icon's handler adds confirm haptic feedback. A preview function shows the
 * layout with sample data.
 */
package ru.obletro.common_ui.airport

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import ru.obletro.common_ui.country_flag.CountryFlagSmall
import ru.obletro.common_ui.distanceUnitStringRes
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.localTypography

import ru.obletro.domain.airport.AirportBriefInfo
import unnamed.SpacerSmall
import unnamed.cardBackgroundColor
import unnamed.cardPadding
import unnamed.primaryTextColor
import unnamed.ripple
import unnamed.round
import unnamed.secondaryIconColor
import unnamed.tertiaryTextColor

/**
 * The whole card calls onCardClick, and the favorite icon calls onActionClick.
 */
@Composable
fun AirportBriefCard(
    info: AirportBriefInfo,
    onCardClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Scoping to info lets the body read countryFlag, iataCode, name, cityName, countryName,
    // isFavorite and distance without a prefix.
    with(info) {
        // Click handlers are re-created only when the airport info changes
        val cardClick = remember(info) { { onCardClick() } }
        val actionClick = remember(info) { { onActionClick() } }
        // Modifiers apply in order: first the caller's modifier, then shape and background, then
        // click handling, then padding, so the padded area is also clickable.
        Column(
            modifier = modifier
                .round()
                .background(cardBackgroundColor())
                .clickableWithRipple(onClick = cardClick)
                .cardPadding(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The flag receives the countryFlag text directly; this function does not convert
                // it.
                CountryFlagSmall(countryCode = countryFlag)
                SpacerSmall(Modifier)
                Text(
                    text = iataCode,
                    color = primaryTextColor(),
                    style = localTypography.code,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight(1f) modifier gives the name all width left over after the icon, so a
                // long name cannot push the icon out of the row.
                Text(
                    text = name,
                    modifier = Modifier
                        .weight(1f),
                    color = primaryTextColor(),
                    style = localTypography.body,
                )
                // The icon is clipped to a circle before its clickable, so its ripple stays round.
                Icon(
                    painter = painterResource(
                        // favorite / non-favorite icon drawables
                        id = remember(isFavorite) {
                            // The drawable id is recomputed only when isFavorite changes.
                            if (isFavorite) {
                                2131231605
                            } else {
                                2131231606
                            }
                        },
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickableWithRipple(
                            type = HapticFeedbackType.Confirm,
                            onClick = actionClick,
                        )
                        .ripple(),
                    tint = secondaryIconColor(),
                )
            }
            // The unit text is resolved from a string resource that distanceUnitStringRes picks
            // for this distance's type.
            val unit: String = stringResource(distance.distanceUnitStringRes())

            // With city "Barcelona" and country "Spain", the caption is "Barcelona, Spain", then
            // the spaced separator, then the distance value and unit with no space between them.
            // With a null city, it starts at "Spain".
            Text(
                text = buildString {
                    cityName?.let { city ->
                        append(city + ", ")
                    }
                    append(countryName)
                    append(" \u30fb ")
                    append(distance.value)
                    append(unit)
                },
                color = tertiaryTextColor(),
                style = localTypography.caption,
            )
        }
    }
}

/**
 * Sample data used only for the preview, with isFavorite true so the favorite icon is shown.
 */
@Preview
@Composable
private fun AirportBriefCardPreview() {
    AirportBriefCard(
        info = AirportBriefInfo(
            id = 0,
            countryFlag = "\ud83c\uddea\ud83c\uddf8",
            iataCode = "REU",
            name = "Reus International Airport",
            cityName = "Barcelona",
            countryName = "Spain",
            isFavorite = true,
            distance = MeasureUnit.DistanceUnit.Km(12),
        ),
        onCardClick = {},
        onActionClick = {},
    )
}

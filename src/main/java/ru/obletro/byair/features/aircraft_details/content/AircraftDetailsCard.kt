/*
 * Draws a card for an aircraft as one row: an optional airline logo, then a title over a subtitle,
 * then a trailing arrow. The model's isClickable flag controls both the ripple click handling and
 * the arrow, so a card never shows the arrow without also taking taps. A private preview draws one
 * sample card inside the app theme.
 */
package ru.obletro.byair.features.aircraft_details.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import ru.obletro.common_ui.AirlineSquareImageBig
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.AppTheme
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography
import unnamed.AircraftDetailsCardModel
import unnamed.SpacerMedium
import unnamed.arrowTintColor
import unnamed.cardBackgroundColor
import unnamed.primaryTextColor
import unnamed.secondaryTextColor
import unnamed.withCardPadding
import unnamed.withCardShape

/**
 * onClick runs only while model.isClickable is true, because that flag is passed as enabled to
 * clickableWithRipple.
 */
@Composable
fun AircraftDetailsCard(
    model: AircraftDetailsCardModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isClickable = model.isClickable
    val airlineLogoUrl = model.airlineLogoUrl
    Row(
        modifier = modifier
            .withCardShape()
            .background(cardBackgroundColor())
            .clickableWithRipple(enabled = isClickable, onClick = onClick)
            .withCardPadding(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null logo URL skips both the logo and its spacer, so the text column starts at the
        // card's padded edge.
        if (airlineLogoUrl != null) {
            AirlineSquareImageBig(url = airlineLogoUrl)
            Spacer(Modifier.width(getLocalDimens().itemSpacing))
        }
        // Weight 1 gives the text column all the width left over by the logo and arrow, which
        // pushes the arrow to the row's end.
        Column(Modifier.weight(1f)) {
            Text(
                text = model.title,
                color = primaryTextColor(),
                style = getLocalTypography().bodyMedium,
            )
            SpacerMedium(Modifier)
            Text(
                text = model.subtitle,
                color = secondaryTextColor(),
                style = getLocalTypography().bodySmall,
            )
        }
        // Only clickable cards show the trailing arrow.
        if (model.isClickable) {
            Image(
                painter = painterResource(2131231538),
                contentDescription = null,
                colorFilter = ColorFilter.tint(arrowTintColor()),
            )
        }
    }
}

/**
 * The preview wraps the card in AppTheme so the theme colors, dimens and typography the card reads
 * have values, and it uses a click handler that does nothing.
 */
@Composable
private fun AircraftDetailsCardPreview() {
    AppTheme(
        content = {
            AircraftDetailsCard(
                AircraftDetailsCardModel("Boeing 737-800", "Sample Air", null, true),
                onClick = {},
            )
        },
    )
}

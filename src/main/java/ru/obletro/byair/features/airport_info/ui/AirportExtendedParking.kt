/*
 * Draws a clickable parking card: a column with a themed background and padding, whose only
 * content is a full-width row holding a fixed 24dp spacer.
 */
package ru.obletro.byair.features.airport_info.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.getLocalDimens

import unnamed.AirportExtendedParkingState
import unnamed.ParkingBackgroundColor
import unnamed.ParkingCardModifier

@Composable
fun AirportExtendedParking(
    state: AirportExtendedParkingState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background and click handling come before padding in the chain, so both the fill and the
    // ripple cover the whole card, padded margin included. The start edge uses a separate dimen
    // from the other three sides.
    Column(
        modifier = ParkingCardModifier.applyTo(modifier)
            .background(
                color = ParkingBackgroundColor.color()
            )
            .clickableWithRipple(
                onClick = onClick
            )
            .padding(
                start = getLocalDimens().startPadding,
                end = getLocalDimens().contentPadding,
                top = getLocalDimens().contentPadding,
                bottom = getLocalDimens().contentPadding,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row spans the card width and centres its children vertically, and the spacer
        // reserves a 24dp square.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(
                modifier = Modifier
                    .size(24.dp),
            )
        }
    }
}

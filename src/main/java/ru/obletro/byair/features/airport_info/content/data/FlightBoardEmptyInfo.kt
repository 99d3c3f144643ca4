/*
 * Draws the flight board's empty state: a two-way section control on top, then a clipped, tinted
 * card with a message and a secondary button. Both controls report through onSectionClick as
 * AirportInfoAction values, so the caller handles filter changes and the all-flights request in
 * one place.
 */
package ru.obletro.byair.features.airport_info.content.data

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.secondaryAppButtonTheme
import ru.obletro.uikit.components.section_control.AppSectionControl
import ru.obletro.uikit.theme.impl.AppTheme
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AirportInfoAction
import unnamed.AirportScreenItem
import unnamed.ColumnSpacer
import unnamed.HorizontalSpacer
import unnamed.secondaryTextColor
import unnamed.sectionBackgroundColor
import unnamed.clipToLocalShape as sectionClip

@Composable
fun FlightBoardEmptyInfo(
    emptyInfo: AirportScreenItem.FlightBoardEmpty,
    onSectionClick: (AirportInfoAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then horizontal padding, then full width, so caller
    // padding such as the samples' vertical padding stays outside the horizontal inset.
    Column(
        modifier = modifier
            .padding(horizontal = localDimens.defaultPadding)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The selection value from AppSectionControl is wrapped in FlightsFilterChanged. Keying
        // remember on onSectionClick rebuilds the wrapper only when the callback itself changes.
        AppSectionControl(
            state = emptyInfo.sectionState,
            onSelectedChange = remember(onSectionClick) { { onSectionClick(AirportInfoAction.FlightsFilterChanged(it)) } },
            modifier = Modifier
                .fillMaxWidth(),
        )

        ColumnSpacer()

        // Clip comes before background so the fill follows the clipped shape, and padding comes
        // after it so contentPadding lies inside the filled area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .sectionClip()
                .background(sectionBackgroundColor())
                .padding(localDimens.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = emptyInfo.text.stringText(),
                color = secondaryTextColor(),
                style = localTypography.body,
            )

            HorizontalSpacer()

            // Each click sends a new AllFlightsClicked instance through the same callback, and
            // this wrapper is remembered on onSectionClick like the one above.
            AppButtonMedium(
                text = emptyInfo.actionState.text,
                onClick = remember(onSectionClick) { { onSectionClick(AirportInfoAction.AllFlightsClicked()) } },
                theme = secondaryAppButtonTheme(),
            )
        }
    }
}

@Preview
@Composable
private fun FlightBoardEmptyInfoPreview() {
    AppTheme {
        ComposableSingletonsFlightBoardEmptyInfo.emptyInfoLambda()
    }
}

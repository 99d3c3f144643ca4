/*
 * Draws one row of a lazy list by looking up the item at the given index in items and switching on
 * its FlightCompensationsFeature subtype. Spacer, NoFlights, Text, HowItWorks, Filters and
 * per-flight state each get their own composable. NoFlights, Text and HowItWorks rows are padded
 * by the theme's horizontal padding and fill the width. onAction is passed down to the interactive
 * rows; for Filters it is wrapped so that chip clicks arrive as FilterSelected events. A
 * per-flight row is shown as selected when its key is in selectedKeys.
 */
package ru.obletro.byair.features.flight_compensations.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.myFlightsTabAppFiltersListTheme
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.FlightCompensationsFeature
import unnamed.FlightCompensationsViewEvent
import unnamed.SecondaryTextColor
import unnamed.VerticalSpacer

/**
 * Renders one row in the flight-compensations list.
 *
 * Picks the content by the type of the item at the given index:
 *   [FlightCompensationsFeature.Spacer] → spacing row.
 *   [FlightCompensationsFeature.Filters] → filter chips, wired via [onAction].
 *   [FlightCompensationsFeature.FlightCompensationsUiState] → full per-flight content.
 */
internal class FlightCompensationsDataContentFlightCompensationsDataContentLambdaLambdaLambdaInlinedItemsDefaultClosure20x13x12x4(
    private val items: List<FlightCompensationsFeature>,
    private val onAction: (FlightCompensationsViewEvent) -> Unit,
    private val selectedKeys: Set<Any?>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside the bounds of items throws IndexOutOfBoundsException.
        val item = items[index]
        // Each recomposition of a Filters row builds a new CompensationTextContent from the
        // current item, so chip counts follow that item. The click adapter is instead remembered
        // and rebuilt only when onAction changes.
        when (item) {
            is FlightCompensationsFeature.Spacer ->
                VerticalSpacer(16, Modifier)

            is FlightCompensationsFeature.NoFlights ->
                FlightCompensationsNoFlightsForReviewContent(
                    item,
                    onAction,
                    Modifier
                        .padding(horizontal = LocalDimens.horizontalPadding)
                        .fillMaxWidth(),
                )

            is FlightCompensationsFeature.Text ->
                Row(
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.horizontalPadding)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // Text is centred both by the Row's arrangement and by TextAlign.Center, so a
                    // short line sits in the middle and wrapped lines are centred too.
                    Text(
                        text = item.text.stringText(),
                        color = SecondaryTextColor,
                        style = LocalTypography.body,
                        textAlign = TextAlign.Center,
                    )
                }

            is FlightCompensationsFeature.HowItWorks ->
                HowItWorksContentDefault(
                    item,
                    onAction,
                    Modifier
                        .padding(horizontal = LocalDimens.horizontalPadding)
                        .fillMaxWidth(),
                )

            is FlightCompensationsFeature.Filters ->
                AppFiltersList(
                    state = item.state,
                    theme = myFlightsTabAppFiltersListTheme(),
                    contentPadding = LocalDimens.horizontalPadding,
                    enabled = item.isEnabled,
                    // Adapter is recreated only when the callback changes
                    onAction = remember(onAction) { PayloadActionAdapter(onAction) },
                    itemContent = CompensationTextContent(item),
                )

            is FlightCompensationsFeature.FlightCompensationsUiState ->
                FlightCompensationsFlightContent(
                    item,
                    onAction,
                    item.key in selectedKeys,
                    Modifier.fillMaxWidth(),
                )
        }
    }
}

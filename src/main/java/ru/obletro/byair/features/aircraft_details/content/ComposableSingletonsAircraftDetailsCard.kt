/*
 * Holds a composable lambda that renders AircraftDetailsCard with a fixed sample model (no status,
 * priced) and a no-op click, padded by the theme's content padding, for use as preview content.
 */
package ru.obletro.byair.features.aircraft_details.content

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.AircraftDetailsCardModel

val aircraftDetailsCardPreviewContent: @Composable () -> Unit = {
    AircraftDetailsCard(
        entity = AircraftDetailsCardModel(
            title = "Boeing 777-300ER",
            description = "Wide-body long-range",
            status = null,
            hasPrice = true,
        ),
        onClick = {},
        modifier = Modifier.padding(LocalDimens.contentPadding),
    )
}

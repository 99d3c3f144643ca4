/*
 * Keeps one shared composable lambda that renders a tip category, so every caller reuses the same
 * instance.
 */
package ru.obletro.common_ui.airport_tip

import androidx.compose.runtime.Composable
import ru.obletro.domain.airport.tips.AirportTipCategory

internal object BaseAirportTipCardSingletons {
    @JvmField
    val categoryContent: @Composable (AirportTipCategory) -> Unit = { category: AirportTipCategory ->
        AirportTipCategory(category = category)
    }
}

/*
 * Renders one lazy-list item as a flag sized as a square of itemSize dp, choosing the flag's code
 * from the list by the item index.
 */
package ru.obletro.byair.features.f_flight_stats_recap.content

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.common_ui.flight_stats.FlightStatsFlagsItemContent

class CountryFlagItemContent(
    private val itemSize: Float,
    private val flags: List<String>
) {

    /**
     * The index must lie within the flags list, because the lookup reads it directly.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        FlightStatsFlagsItemContent(
            icao = flags[index],
            modifier = Modifier.requiredSize(itemSize.dp),
            padding = 15.dp
        )
    }
}

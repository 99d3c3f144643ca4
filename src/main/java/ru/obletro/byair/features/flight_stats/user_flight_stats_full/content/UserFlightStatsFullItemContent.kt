/*
 * Renders one row of the full user flight stats lazy list. Given the row's index, it takes the
 * item state from items and draws the matching section composable. It passes onViewEvent through
 * so that each section reports its own clicks. Every section except EmptyItem and Spacer gets the
 * same horizontal content padding and full width. A Spacer item is a fixed 12 dp gap, and an
 * EmptyItem draws a filter list with no entries.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.byair.features.user_flight_stats_full.content.UserFlightStatsFullAirlinesContent
import ru.obletro.byair.features.user_flight_stats_full.content.UserFlightStatsFullDelayTimeContent
import ru.obletro.byair.features.user_flight_stats_full.content.UserFlightStatsFullFlightsContent
import ru.obletro.byair.features.user_flight_stats_full.content.UserFlightStatsFullRoutesContent
import ru.obletro.byair.features.user_flight_stats_full.content.UserFlightStatsFullSeatAndClassContent
import unnamed.FlightStatsEvent
import unnamed.UserFlightStatsItem as ItemState
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.AppFiltersListState
import ru.obletro.uikit.theme.impl.localDimens

/**
 * Serves as a lazy list's item content by implementing the composable (LazyItemScope, Int)
 * function type. The index must lie within items, because items[index] throws otherwise. The items
 * and onViewEvent fields are fixed when the instance is built.
 */
@Suppress("CyclomaticComplexMethod")
internal class UserFlightStatsFullItemContent(
    private val items: List<ItemState>,
    private val onViewEvent: (FlightStatsEvent) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * The scope argument is never read, so each section is laid out only by the Modifier built in
     * its branch.
     */
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // In each section branch, padding comes before fillMaxWidth, so the section fills the
        // width left after the inset. For example, if contentPadding were 16 dp, a 360 dp row
        // would give a 328 dp wide section.
        when (val item = items[index]) {
            is ItemState.Airlines -> UserFlightStatsFullAirlinesContent(
                item, onViewEvent, Modifier
                    .padding(horizontal = localDimens.contentPadding)
                    .fillMaxWidth()
            )

            is ItemState.AirlineAlliance -> UserFlightStatsFullAirlineAllianceContent(
                item, onViewEvent, Modifier
                    .padding(horizontal = localDimens.contentPadding)
                    .fillMaxWidth()
            )

            is ItemState.Airports -> UserFlightStatsFullAirportsContent(
                item, onViewEvent, Modifier
                    .padding(horizontal = localDimens.contentPadding)
                    .fillMaxWidth()
            )

            is ItemState.Aircrafts -> UserFlightStatsFullAircraftsContent(
                item, onViewEvent, Modifier
                    .padding(horizontal = localDimens.contentPadding)
                    .fillMaxWidth()
            )

            is ItemState.Routes -> UserFlightStatsFullRoutesContent(
                item, onViewEvent, Modifier
                    .padding(horizontal = localDimens.contentPadding)
                    .fillMaxWidth()
            )

            is ItemState.EmptyItem -> {
                // An EmptyItem shows AppFiltersList over an empty list, with its inset passed as
                // the padding parameter rather than in the Modifier. The FilterItemClickHandler is
                // remembered with onViewEvent as its key, so the same instance survives
                // recomposition. Any selection would reach onViewEvent as a FilterSelected event.
                AppFiltersList(
                    items = AppFiltersListState(emptyList()),
                    onSelect = remember(onViewEvent) { FilterItemClickHandler(onViewEvent) },
                    modifier = Modifier.fillMaxWidth(),
                    padding = localDimens.contentPadding
                )
            }

            is ItemState.FlightTime -> UserFlightStatsFullFlightTimeContent(
                item, onViewEvent, Modifier
                    .padding(horizontal = localDimens.contentPadding)
                    .fillMaxWidth()
            )

            is ItemState.Flights -> UserFlightStatsFullFlightsContent(
                item, onViewEvent, Modifier
                    .padding(horizontal = localDimens.contentPadding)
                    .fillMaxWidth()
            )

            is ItemState.InTheAir -> UserFlightStatsFullInTheAirContent(
                item, onViewEvent, Modifier
                    .padding(horizontal = localDimens.contentPadding)
                    .fillMaxWidth()
            )

            is ItemState.DelayTime -> UserFlightStatsFullDelayTimeContent(
                item, onViewEvent, Modifier
                    .padding(horizontal = localDimens.contentPadding)
                    .fillMaxWidth()
            )

            is ItemState.SeatAndClass -> UserFlightStatsFullSeatAndClassContent(
                item, onViewEvent, Modifier
                    .padding(horizontal = localDimens.contentPadding)
                    .fillMaxWidth()
            )

            is ItemState.Countries -> UserFlightStatsFullCountriesContent(
                item, onViewEvent, Modifier
                    .padding(horizontal = localDimens.contentPadding)
                    .fillMaxWidth()
            )

            is ItemState.Spacer -> Spacer(Modifier.height(12.dp))
        }
    }

}

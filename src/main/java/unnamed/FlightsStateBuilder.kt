package unnamed

import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.filters_list.AppFiltersListState

/**
 * Builds the parts of the my-flights tab's state that do not depend on the trips: the header and
 * the status filter chips; the reducer formats the trips with [resourcesManager] and [formatter].
 */
class FlightsStateBuilder(
    val resourcesManager: Resources,
    val formatter: DisplayFormatter,
) {

    fun buildHeader(
        hasTrips: Boolean,
        isToggleEnabled: Boolean,
        multiselectState: CheckInTrip,
        type: MyFlightsFilter.Type,
    ): MyFlightsToolbar = MyFlightsToolbar(hasTrips, isToggleEnabled, multiselectState is CheckInTrip.Impl, type)

    companion object {
        /**
         * The active and finished chips, the given status selected, with the flight counts that
         * the chips show.
         */
        fun buildStatusItem(status: MyFlightsFilter.Status, activeCount: Int, finishedCount: Int): MyFlightsItem =
            MyFlightsItem.FiltersItem(
                AppFiltersListState(
                    listOf(
                        AppFiltersListState.Option<MyFlightsFilter.Status>(
                            TextSource.Resource(R.string.my_flights_tab_active_title),
                            status is MyFlightsFilter.Status.Active,
                            MyFlightsFilter.Status.Active(),
                        ),
                        AppFiltersListState.Option<MyFlightsFilter.Status>(
                            TextSource.Resource(R.string.my_flights_tab_finished_title),
                            status is MyFlightsFilter.Status.Finished,
                            MyFlightsFilter.Status.Finished(),
                        ),
                    ),
                ),
                activeCount,
                finishedCount,
            )
    }
}

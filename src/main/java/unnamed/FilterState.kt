/*
 * Sealed events for a flights filter sheet: FilterChoice carries user actions (reload, apply,
 * back, picking a MyFlightsFilter), and FiltersLoadState reports loading and then a RequestResult.
 * These are plain classes, not objects, so every instance is distinct.
 */
package unnamed

import ru.obletro.domain.flights.MyFlightsFilter
import ru.obletro.i_flights.use_case.GetUserTripsFiltersForDisplayUseCase

sealed interface FilterState {

    sealed interface FilterChoice : FilterState {

        class Reload : FilterChoice

        class Apply : FilterChoice

        /** The sheet dismissed (MyFlightsFilterScreenContent's Back): the filter closes. */
        class Back : FilterChoice

        /**
         * Carries the filter the user picked.
         */
        class Selected(
            val type: MyFlightsFilter,
        ) : FilterChoice
    }

    sealed interface FiltersLoadState : FilterState {

        class Loading : FiltersLoadState

        class Loaded(
            val result: RequestResult<GetUserTripsFiltersForDisplayUseCase.Result>,
        ) : FiltersLoadState
    }
}

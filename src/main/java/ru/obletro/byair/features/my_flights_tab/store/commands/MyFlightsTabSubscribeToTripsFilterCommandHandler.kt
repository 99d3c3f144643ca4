/*
 * Maps the user's trip filter stream into toggle results that say whether the active filter is the
 * default one, keyed to the SubscribeToTripsFilterInfo command class.
 */
package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase

import unnamed.BaseFlowUseCase
import unnamed.MyFlightsAction.MyFlightsResult as MyFlightsTabAction
import unnamed.ResultHelper

class MyFlightsTabSubscribeToTripsFilterCommandHandler(
    private val getUserTripsFiltersUseCase: GetUserTripsFiltersUseCase,
) : BaseFlowUseCase<MyFlightsTabStoreCommand, MyFlightsTabStoreCommand.SubscribeToTripsFilterInfo, MyFlightsTabAction.ToggleResult>(
    MyFlightsTabStoreCommand.SubscribeToTripsFilterInfo::class,
) {

    /**
     * Emits one ToggleResult for each value from the filters use case and never reads the
     * command's contents.
     */
    override suspend fun doWork(command: MyFlightsTabStoreCommand.SubscribeToTripsFilterInfo): Flow<MyFlightsTabAction.ToggleResult> {
        return getUserTripsFiltersUseCase.invoke()
            .map {
                // If getDataOrDefault gives null or active is null,
                // SelectedMyFlightsFilter.default() is used instead.
                val active = ResultHelper.getDataOrDefault(it, null)?.active ?: SelectedMyFlightsFilter.default()
                MyFlightsTabAction.ToggleResult(active.isDefault)
            }
    }

}

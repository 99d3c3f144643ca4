package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import unnamed.RequestResult.Success as AttachSuccess
import ru.obletro.i_flights.use_case.ChangeFlightOwnershipUseCase as CollectingFlowWrapper
import ru.obletro.i_flights.SubscribedToFlightListener.Event.TripUpdated as DefaultProvider3
import unnamed.CommandHandler
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase.Result as FilterScreenState
import ru.obletro.domain.flights.MyFlightsFilter.Type.Own as FilterState2
import ru.obletro.domain.flights.MyFlightsFilter.ByYear.AllTime as GroupState
import ru.obletro.i_flights.use_case.ChangeFlightOwnershipUseCase.Type.Trips as ItemListHolder2
import ru.obletro.domain.flights.MyFlightsFilter.Type.Friends as MineFilterState
import ru.obletro.domain.flights.MyFlightsFilter.BySource.All as PreferenceState
import unnamed.ResultHelper as Preconditions2
import ru.obletro.i_flights.SubscribedToFlightListener as ProfileRepository
import ru.obletro.domain.flights.SelectedMyFlightsFilter as ScreenStateHolder
import ru.obletro.domain.flights.MyFlightsFilter.Status.Active as SortState
import unnamed.TripsResultWrapper
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase as UserTripsFiltersRepository
import ru.obletro.domain.flights.FlightDetailsInfo.FlightOwnership as VisibilityMode
import unnamed.onSuccess

/**
 * Changes ownership of the given trips, choosing the target mode from the currently stored filter.
 */
class MyFlightsTabChangeTripsOwnershipCommandHandler(
    private val changeFlightOwnershipUseCase: CollectingFlowWrapper,
    private val getUserTripsFiltersUseCase: UserTripsFiltersRepository,
    private val subscribedToFlightListener: ProfileRepository,
) : CommandHandler<MyFlightsTabStoreCommand.ChangeTripsOwnership>(MyFlightsTabStoreCommand.ChangeTripsOwnership::class) {
    override suspend fun doWork(command: MyFlightsTabStoreCommand.ChangeTripsOwnership): Flow<Any> {

        return kotlinx.coroutines.flow.flow {
            val filtersFlow = getUserTripsFiltersUseCase()
            // Only the first stored value is read, so later filter changes do not affect this
            // command.
            val filtersResult = filtersFlow.first()
            // Falls back to default filters when none are stored
            val filters = if (filtersResult == null) {
                null
            } else {
                Preconditions2.getDataOrDefault(
                    filtersResult, FilterScreenState(
                        ScreenStateHolder(
                            type = FilterState2(),
                            status = SortState(),
                            year = GroupState(),
                            source = PreferenceState()
                        )
                    )
                )
            } ?: run {
                FilterScreenState(
                    ScreenStateHolder(
                        type = FilterState2(),
                        status = SortState(),
                        year = GroupState(),
                        source = PreferenceState()
                    )
                )
            }
            // A FilterState2 filter maps to Friend and MineFilterState to Mine, so the all-default
            // fallback always gives Friend.
            val ownership = when (filters.active.type) {
                is FilterState2 -> VisibilityMode.Friend
                is MineFilterState -> VisibilityMode.Mine
            }
            val ownershipResult = changeFlightOwnershipUseCase.invoke(
                CollectingFlowWrapper.Params(
                ItemListHolder2(
                    command.tripIds
                ), ownership
                )
            )
            // The listener is notified only on AttachSuccess; a failed change sends no event.
            if (ownershipResult is AttachSuccess) {
                subscribedToFlightListener.onNewEvent(
                    DefaultProvider3
                )
            }
            // The success callback does nothing, so the result passes on unchanged and failures
            // still reach the store.
            val handledResult = ownershipResult.onSuccess {}
            val tripsResult = handledResult
            return@flow emit(
                TripsResultWrapper(
                    tripsResult
                )
            )
        }
    }
}

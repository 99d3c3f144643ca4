/*
 * Switches the ownership of a set of trips based on the user's current trips filter. It reads the
 * first stored filter value and derives the opposite ownership from the filter's type. It then
 * asks the change use case to apply that ownership to command.tripIds, notifies
 * SubscribedToFlightListener on success, and emits one TripsResultWrapper with the outcome. All
 * steps run in order inside one cold flow, so nothing happens until it is collected.
 */
package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import unnamed.RequestResult
import ru.obletro.i_flights.use_case.ChangeFlightOwnershipUseCase
import ru.obletro.i_flights.SubscribedToFlightListener
import unnamed.CommandHandler
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase
import ru.obletro.domain.flights.MyFlightsFilter
import unnamed.ResultHelper
import ru.obletro.domain.flights.SelectedMyFlightsFilter
import unnamed.TripsResultWrapper
import ru.obletro.domain.flights.FlightDetailsInfo.FlightOwnership
import unnamed.onSuccess

class MyFlightsTabChangeTripsOwnershipCommandHandler(
    private val changeFlightOwnershipUseCase: ChangeFlightOwnershipUseCase,
    private val getUserTripsFiltersUseCase: GetUserTripsFiltersUseCase,
    private val subscribedToFlightListener: SubscribedToFlightListener,
) : CommandHandler<MyFlightsTabStoreCommand.ChangeTripsOwnership>(MyFlightsTabStoreCommand.ChangeTripsOwnership::class) {
    override suspend fun doWork(command: MyFlightsTabStoreCommand.ChangeTripsOwnership): Flow<Any> {

        return kotlinx.coroutines.flow.flow {
            val filtersFlow = getUserTripsFiltersUseCase()
            // Only the first emission is read, so later filter changes have no effect here. An
            // empty flow makes first() throw instead of emitting.
            val filtersResult = filtersFlow.first()
            // Falls back to default filters when none are stored
            val filters = if (filtersResult == null) {
                null
            } else {
                ResultHelper.getDataOrDefault(
                    filtersResult, GetUserTripsFiltersUseCase.Result(
                        SelectedMyFlightsFilter(
                            type = MyFlightsFilter.Type.Own(),
                            status = MyFlightsFilter.Status.Active(),
                            year = MyFlightsFilter.ByYear.AllTime(),
                            source = MyFlightsFilter.BySource.All()
                        )
                    )
                )
            } ?: run {
                GetUserTripsFiltersUseCase.Result(
                    SelectedMyFlightsFilter(
                        type = MyFlightsFilter.Type.Own(),
                        status = MyFlightsFilter.Status.Active(),
                        year = MyFlightsFilter.ByYear.AllTime(),
                        source = MyFlightsFilter.BySource.All()
                    )
                )
            }
            // An Own type filter maps to Friend and a Friends one to Mine, so the all-default
            // fallback always gives Friend.
            val ownership = when (filters.active.type) {
                is MyFlightsFilter.Type.Own -> FlightOwnership.Friend
                is MyFlightsFilter.Type.Friends -> FlightOwnership.Mine
            }
            // The trip ids go in as a Trips type together with the derived ownership. For example,
            // a filter of type Friends marks these trips Mine.
            val ownershipResult = changeFlightOwnershipUseCase.invoke(
                ChangeFlightOwnershipUseCase.Params(
                ChangeFlightOwnershipUseCase.Type.Trips(
                    command.tripIds
                ), ownership
                )
            )
            // The listener is notified only on success; a failed change sends no event.
            if (ownershipResult is RequestResult.Success) {
                // The event is sent before the result is emitted, so listeners can react ahead of
                // the store.
                subscribedToFlightListener.onNewEvent(
                    SubscribedToFlightListener.Event.TripUpdated
                )
            }
            val tripsResult = ownershipResult.onSuccess {}
            // Once the use case returns, exactly one TripsResultWrapper is emitted whether the
            // change succeeded or failed.
            return@flow emit(
                TripsResultWrapper(
                    tripsResult
                )
            )
        }
    }
}

package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import unnamed.RequestResult.Success as AttachSuccess
import unnamed.CollectingFlowWrapper
import unnamed.DefaultProvider3
import unnamed.CommandHandler
import unnamed.FilterScreenState
import unnamed.FilterState2
import unnamed.GroupState
import unnamed.ItemListHolder2
import unnamed.MineFilterState
import unnamed.PreferenceState
import unnamed.Preconditions2
import unnamed.ProfileRepository
import unnamed.ScreenStateHolder
import unnamed.SortState
import unnamed.TripsResultWrapper
import unnamed.UserTripsFiltersRepository
import unnamed.VisibilityMode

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
                Preconditions2.orDefault(
                    filtersResult, FilterScreenState(
                        ScreenStateHolder(
                            filter = FilterState2(),
                            sort = SortState(),
                            group = GroupState(),
                            preference = PreferenceState()
                        )
                    )
                )
            } ?: run {
                FilterScreenState(
                    ScreenStateHolder(
                        filter = FilterState2(),
                        sort = SortState(),
                        group = GroupState(),
                        preference = PreferenceState()
                    )
                )
            }
            // A FilterState2 filter maps to Friend and MineFilterState to Mine, so the all-default
            // fallback always gives Friend.
            val ownership = when (filters.holder.filter) {
                is FilterState2 -> VisibilityMode.Friend
                is MineFilterState -> VisibilityMode.Mine
            }
            val ownershipResult = changeFlightOwnershipUseCase.runSuspendEmit(
                ItemListHolder2(
                    command.tripIds
                ), ownership
            )
            // The listener is notified only on AttachSuccess; a failed change sends no event.
            if (ownershipResult is AttachSuccess) {
                subscribedToFlightListener.handleEvent(
                    DefaultProvider3
                )
            }
            // The success callback does nothing, so the result passes on unchanged and failures
            // still reach the store.
            val handledResult = Preconditions2.onResult(
                ownershipResult,
                onSuccess = {},
            )
            val tripsResult = handledResult
            return@flow emit(
                TripsResultWrapper(
                    tripsResult
                )
            )
        }
    }
}

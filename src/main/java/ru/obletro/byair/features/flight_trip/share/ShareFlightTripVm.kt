package ru.obletro.byair.features.flight_trip.share

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.flight_trip.share.ShareAction as ShareFlightTripEffect
import unnamed.InitIntent
import unnamed.InitialStateBuilder
import unnamed.IntentActionsManager
import unnamed.ShareFlightTripIntent
import unnamed.ShareFlightTripState
import unnamed.ShareFlightTripStore
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack

internal class ShareFlightTripVm(
    deps: VmDeps,
    stateBuilder: InitialStateBuilder,
    store: ShareFlightTripStore,
    params: ShareFlightTripDestination.Params,
    private val intentActionsManager: IntentActionsManager
) : BaseTeaAppVm<ShareFlightTripState, Any, ShareFlightTripIntent>(stateBuilder(), deps, store) {

    /** The content's capture requests (the share icon's and the story's), each handled once. */
    val effects = ShareFlightTripEffects()

    /**
     * Runs at construction, so the store gets the trip before any UI action. A trip with 3 flights
     * gives tripLegsSize 3.
     */
    init {
        dispatch(
            InitIntent(
                tripId = params.tripInfo.id,
                tripLegsSize = params.tripInfo.flights.size,
            )
        )
    }

    /**
     * Turns store output into side effects: file work, messages or one-shot UI effects.
     */
    override suspend fun handleEffect(event: ShareFlightTripIntent) {
        when (event) {
            is ShareFlightTripIntent.ShareImage -> {
                // The combined picture goes to the share sheet with the trip's text.
                intentActionsManager.openFile(event.path, ::onError, event.text)
            }

            is ShareFlightTripIntent.SaveImage -> {
                intentActionsManager.openFiles(listOf(event.mapPath, event.ticketPath), ::onError)
            }

            is ShareFlightTripIntent.ShowMessage -> {
                handleError(event.message)
            }

            is ShareFlightTripIntent.RequestShare -> {
                // RequestShare only emits an effect to the UI; no file work is started here.
                effects.send(ShareFlightTripEffect.Default())
            }

            is ShareFlightTripIntent.RequestSave -> {
                effects.send(ShareFlightTripEffect.Alternate())
            }

            is ShareFlightTripIntent.Complete -> {
                deps.router.navigateBack(false)
            }
        }
    }

}

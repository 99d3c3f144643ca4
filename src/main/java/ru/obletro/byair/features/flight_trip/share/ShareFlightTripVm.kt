package ru.obletro.byair.features.flight_trip.share

import ru.obletro.byair.core.vm.BaseTeaAppVm
import unnamed.ActionMapper
import unnamed.InitIntent
import unnamed.InitialStateBuilder
import unnamed.IntentActionsManager
import unnamed.SaveImageCallback
import unnamed.ShareCallback
import unnamed.ShareFlightTripIntent
import unnamed.ShareFlightTripState
import unnamed.ShareFlightTripStore
import unnamed.AppDeps as VmDeps
import unnamed.delay

internal class ShareFlightTripVm(
    deps: VmDeps,
    stateBuilder: InitialStateBuilder,
    store: ShareFlightTripStore,
    params: ShareFlightTripRoute.CommonBottomSheetInfoParams,
    private val intentActionsManager: IntentActionsManager
) : BaseTeaAppVm<ShareFlightTripState, ShareFlightTripEffect>(stateBuilder(), deps, store) {

    private val actionMapper =
        ActionMapper()

    /**
     * Runs at construction, so the store gets the trip before any UI action. A trip with 3 flights
     * gives tripLegsSize 3; stateBundle carries any restored state.
     */
    init {
        sendIntent(
            InitIntent(
                tripId = params.trip.id,
                tripLegsSize = params.trip.flights.size,
                initialState = params.stateBundle
            )
        )
    }

    /**
     * Turns store output into side effects: file work, messages or one-shot UI effects.
     */
    override suspend fun handleEffect(event: ShareFlightTripIntent) {
        when (event) {
            is ShareFlightTripIntent.ShareImage -> {
                // Share and save both use the flightId and skyToken carried by the intent.
                intentActionsManager.shareImageFile(
                    event.flightId,
                    event.skyToken,
                    ShareCallback(this)
                )
            }

            is ShareFlightTripIntent.SaveImage -> {
                intentActionsManager.saveImage(
                    event.flightId,
                    event.skyToken,
                    SaveImageCallback(this)
                )
            }

            is ShareFlightTripIntent.ShowMessage -> {
                handleMessage(event.message)
            }

            is ShareFlightTripIntent.RequestShare -> {
                // RequestShare only emits an effect to the UI; no file work is started here.
                effects.send(ShareFlightTripEffect.ShareRequested())
            }

            is ShareFlightTripIntent.RequestSave -> {
                effects.send(ShareFlightTripEffect.SaveRequested())
            }

            is ShareFlightTripIntent.Complete -> {
                delay(TimeConstants.OPERATION_COMPLETED, false)
            }
        }
    }

}

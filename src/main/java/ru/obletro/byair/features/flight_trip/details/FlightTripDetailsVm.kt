package ru.obletro.byair.features.flight_trip.details

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.flight_trip.layover_status.LayoverStatusEffect
import ru.obletro.byair.features.flight_trip.map.MapEffect
import ru.obletro.byair.features.flight_trip.share.ShareFlightTripEffect
import unnamed.FlightTripDetailsFeatureDeps
import unnamed.FlightTripDetailsState
import unnamed.FlightTripDetailsViewOutEvent
import unnamed.RequestOption
import unnamed.RequestResultData
import unnamed.StringParcelable
import unnamed.SupportChatManager
import unnamed.TripDetailsEventQueue
import unnamed.TripDetailsInEvent
import unnamed.TripDetailsInit
import unnamed.TripDetailsOutEvent
import unnamed.TripDetailsResult
import unnamed.TripDetailsStateBuilder
import unnamed.TripDetailsStore
import unnamed.AppDeps as VmDeps
import unnamed.navigateBack
import unnamed.navigateTo
import unnamed.showDialog

/**
 * The initial state takes the trip name and current purpose from the builder; the loading,
 * onboarding and phone flags start off.
 */
internal class FlightTripDetailsVm(
    deps: VmDeps,
    stateBuilder: TripDetailsStateBuilder,
    store: TripDetailsStore,
    private val params: TripDetailsArgs,
    private val supportChatManager: SupportChatManager,
    private val featureDeps: FlightTripDetailsFeatureDeps
) : BaseTeaAppVm<FlightTripDetailsState, TripDetailsInEvent.View, TripDetailsInEvent, TripDetailsOutEvent, TripDetailsStateBuilder, TripDetailsStore>(
    stateBuilder.build(
        name = stateBuilder.trip.name,
        isRefreshDataLoading = false,
        isOnboardingVisible = false,
        isOnboardingControlsVisible = false,
        activePurposeId = stateBuilder.purposes.current().purpose,
        isShowPhone = false
    ),
    deps,
    store
) {

    val eventQueue: TripDetailsEventQueue = TripDetailsEventQueue()

    init {
        val state = state.value
        // Dispatches the segment index already held in the initial state, so the store starts with
        // that segment selected.
        dispatchAction(TripDetailsAction.SelectSegment(state.segmentIndex))
        setupTrip(TripDetailsInit(params.details.id, params.details.flights.size))
        // These keys must match the ones the edit-name and purpose screens reply under, or their
        // results are never dispatched.
        listenRequestKeys(SELECT_EDIT_NAME_KEY, "RequestKeySelectPurpose")
        launch {
            effects.collect(::handleRequestResult)
        }
    }

    fun onViewEvent(event: FlightTripDetailsViewOutEvent) {
        dispatch(eventQueue.map(event))
    }

    /**
     * Results under any other key are dropped, and each result is read as the type its key's
     * screen returns.
     */
    private fun handleRequestResult(data: RequestResultData) {
        if (data.key == SELECT_EDIT_NAME_KEY) {
            val args = data.resultAs<StringParcelable>()
            dispatch(TripDetailsInEvent.EditName(args.value))
        } else if (data.key == "RequestKeySelectPurpose") {
            val args = data.resultAs<RequestOption>()
            dispatch(TripDetailsInEvent.SelectPurpose(args.value))
        }
    }

    /**
     * Maps each store out-event to a navigation step or a support chat call.
     */
    override suspend fun handleEffect(event: TripDetailsOutEvent) {
        when (event) {
            is TripDetailsOutEvent.Share -> {
                deps.router.navigateTo(
                    ShareFlightTripEffect(ShareFlightTripEffect.Content(event.message))
                )
            }

            is TripDetailsOutEvent.OpenScreen -> {
                deps.router.navigateTo(event.action)
            }

            is TripDetailsOutEvent.CloseWithResult -> {
                // The result is sent under params.sourceKey before navigating back, so the opening
                // screen can reload trips or the feed.
                sendResult(
                    TripDetailsResult(
                        reloadTrips = event.reloadTrips,
                        reloadFeed = event.reloadFeed
                    ), params.sourceKey
                )
                deps.router.navigateBack(true)
            }

            is TripDetailsOutEvent.OpenEditName -> {
                deps.router.navigateTo(featureDeps.showEditTripNameEffect(event.flightId))
            }

            is TripDetailsOutEvent.OpenSupportChat -> {
                val source = SupportChatManager.ChatSource.Trip(event.message, event.url)
                // This VM takes the chat's errors.
                supportChatManager.openSupportChat(source, ::onError)
            }

            is TripDetailsOutEvent.OpenLayoverStatus -> {
                deps.router.navigateTo(
                    LayoverStatusEffect(
                        LayoverStatusEffect.Content(
                            event.from,
                            event.to,
                            event.at,
                            event.summary,
                            event.url
                        )
                    )
                )
            }

            is TripDetailsOutEvent.OpenOfflineMode -> {
                deps.router.showDialog(featureDeps.setOfflineModeEffect(event.profileID, event.isOfflineMode))
            }

            is TripDetailsOutEvent.OpenSelectPurpose -> {
                // This is the same key listened for in init, so the picker's reply reaches
                // handleRequestResult.
                deps.router.navigateTo(
                    featureDeps.showSelectPurposeEffect(
                        "RequestKeySelectPurpose",
                        event.params
                    )
                )
            }

            is TripDetailsOutEvent.OpenOnboarding -> {
                deps.router.navigateTo(featureDeps.showOnboardingEffect())
            }

            is TripDetailsOutEvent.OpenMap -> {
                deps.router.showDialog(MapEffect(MapEffect.Content(event.coords)))
            }
        }

    }

    companion object {
        /**
         * This key is used both to listen for edit-name results and to match them.
         */
        const val SELECT_EDIT_NAME_KEY = "RequestKeyEditName"
    }
}

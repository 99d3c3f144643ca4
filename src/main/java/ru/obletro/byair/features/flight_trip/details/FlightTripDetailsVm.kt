/*
 * Runs the trip details screen's logic on a store. User actions and results from child screens
 * become in-events dispatched to the store, and the store's out-events return to handleEffect.
 * handleEffect turns them into navigation, dialogs, a support chat or a result for the caller. The
 * first state is built from the builder's trip name and current purpose, with every flag off. On
 * creation the view model selects that state's segment, starts the store with the trip's id and
 * flight count, and then listens for results under its two request keys.
 */
package ru.obletro.byair.features.flight_trip.details

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.flight_trip.layover_status.LayoverStatusEffect
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.flight_trip.map.FlightTripMapRoute
import ru.obletro.byair.features.flight_trip.share.ShareFlightTripDestination
import unnamed.FlightTripDetailsFeatureDeps
import unnamed.TripDetailsState as FlightTripDetailsState
import unnamed.RequestResultData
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

internal class FlightTripDetailsVm(
    deps: VmDeps,
    stateBuilder: TripDetailsStateBuilder,
    store: TripDetailsStore,
    private val params: TripDetailsArgs,
    private val supportChatManager: SupportChatManager,
    private val featureDeps: FlightTripDetailsFeatureDeps
) : BaseTeaAppVm<FlightTripDetailsState, TripDetailsInEvent, TripDetailsOutEvent>(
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

    /**
     * Declared above init because property initializers and init blocks run in source order, and
     * init already uses it to map the first action.
     */
    val eventQueue: TripDetailsEventQueue = TripDetailsEventQueue()

    init {
        val state = state.value
        // Selects the built state's segment through the same mapping as user actions, before
        // TripDetailsInit is dispatched.
        dispatch(eventQueue.map(TripDetailsAction.SelectSegment(state.segmentIndex)))
        dispatch(TripDetailsInit(params.details.id, params.details.flights.size))
        // These two keys must match the ones checked in handleRequestResult. The purpose key is
        // also the one handed to the select purpose screen.
        registerRequestKeys(SELECT_EDIT_NAME_KEY, "RequestKeySelectPurpose")
        launchLoop {
            results().collect(::handleRequestResult)
        }
    }

    /**
     * Each view action goes through the event queue's mapping before it reaches the store.
     */
    fun onViewEvent(event: TripDetailsAction) {
        dispatch(eventQueue.map(event))
    }

    /**
     * Results under any other key are dropped. Each key's payload is cast to the type its screen
     * returns.
     */
    private fun handleRequestResult(data: RequestResultData) {
        if (data.key == SELECT_EDIT_NAME_KEY) {
            val args = data.castData<CommonEditNameRoute.SubmitResult>()
            dispatch(TripDetailsInEvent.EditName(args.text))
        } else if (data.key == "RequestKeySelectPurpose") {
            val args = data.castData<CommonOptionsRoute.SelectedOption>()
            dispatch(TripDetailsInEvent.SelectPurpose(args.selectedOptionId))
        }
    }

    override suspend fun handleEffect(event: TripDetailsOutEvent) {
        when (event) {
            is TripDetailsOutEvent.Share -> {
                deps.router.navigateTo(
                    ShareFlightTripDestination(event.params)
                )
            }

            is TripDetailsOutEvent.OpenScreen -> {
                deps.router.navigateTo(event.action)
            }

            is TripDetailsOutEvent.CloseWithResult -> {
                // The result is sent under the key the caller opened this screen with, and only
                // then does the screen close.
                sendResult(
                    params.sourceKey, TripDetailsResult(
                        reloadTrips = event.reloadTrips,
                        reloadFeed = event.reloadFeed
                    )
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
                // Offline mode and the map open as dialogs through showDialog, while the other
                // effects push destinations with navigateTo.
                deps.router.showDialog(featureDeps.setOfflineModeEffect(event.profileID, event.isOfflineMode))
            }

            is TripDetailsOutEvent.OpenSelectPurpose -> {
                // init registers this same literal key, so the chosen option comes back to
                // handleRequestResult as SelectPurpose.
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
                deps.router.showDialog(FlightTripMapRoute(FlightTripMapRoute.FlightTripMapParams(event.trip)))
            }
        }

    }

    companion object {
        /**
         * The registration in init and the match in handleRequestResult both use this key.
         */
        const val SELECT_EDIT_NAME_KEY = "RequestKeyEditName"
    }
}

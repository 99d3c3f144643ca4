package ru.obletro.byair.features.import_flights.app

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.i_flights.api.error.ImportFlightError
import unnamed.AnimationCoroutinesKt
import unnamed.AppDeps
import unnamed.ImportFlightsAction
import unnamed.ImportFlightsFailure
import unnamed.ImportFlightsStateBuilder
import unnamed.ImportFlightsStore
import unnamed.ImportHelper
import unnamed.ImportSourceAction
import unnamed.IntentActionsManager
import unnamed.SelectFileEvent
import unnamed.SelectFileResultMapper
import unnamed.VmKeys

/**
 * ViewModel for importing flights from another app; the starting source comes from the route
 * params and is sent to the store before any user action.
 */
class ImportFlightsFromAppVm(
    deps: AppDeps,
    stateBuilder: ImportFlightsStateBuilder,
    store: ImportFlightsStore,
    params: ImportFlightsFromAppRoute.ImportFlightsParams,
    private val intentActionsManager: IntentActionsManager
) : BaseTeaAppVm<ImportFlightsState, ImportFlightsEvent, ImportFlightsAction>(
    appState = stateBuilder.build(false),
    deps = deps,
    store = store
) {
    private val importHelper = ImportHelper()

    init {
        // The when is exhaustive over the sealed ImportSource, so a new source fails to compile
        // until it is mapped here.
        dispatch(
            action = ImportSourceAction(
                source = when (params.mode) {
                    is ImportFlightsFromAppRoute.ImportSource.AitaSource -> ImportSourceAction.Source.Aita
                    is ImportFlightsFromAppRoute.ImportSource.ByAirSource -> ImportSourceAction.Source.ByAir
                    is ImportFlightsFromAppRoute.ImportSource.FlightySource -> ImportSourceAction.Source.Flighty
                    is ImportFlightsFromAppRoute.ImportSource.FlightMemorySource -> ImportSourceAction.Source.FlightMemory
                    is ImportFlightsFromAppRoute.ImportSource.FlightRadarSource -> ImportSourceAction.Source.FlightRadar
                    is ImportFlightsFromAppRoute.ImportSource.OpenFlightsSource -> ImportSourceAction.Source.OpenFlights
                    is ImportFlightsFromAppRoute.ImportSource.TripItSource -> ImportSourceAction.Source.TripIt
                }
            )
        )
        // Results of the file picker arrive asynchronously under the request key; each one becomes
        // a Loaded event.
        runEffect {
            // The key must match the one passed to pickFile below, or picked files never reach the
            // store.
            observe(
                key = VmKeys.requestKey(this, REQ_SELECT_FILE),
                mapper = SelectFileResultMapper()
            ).collect {
                dispatchEvent(
                    event = SelectFileEvent.Loaded(file = it)
                )
            }
        }
    }

    /**
     * Unavailable and ImportFlightError get their own messages; the latter puts the remaining
     * seconds into the text. Anything else uses the base message.
     */
    override fun errorText(error: Throwable): String {
        return when(error) {
            is ImportFlightsFailure.Unavailable -> dependencies.resources.getString(2131952260)
            is ImportFlightError -> dependencies.resources.getString(2131952008, error.remainingSeconds)
            else -> super.errorText(error)
        }
    }

    override suspend fun perform(action: ImportFlightsAction) {
        when(action) {
            is ImportFlightsAction.BackAfterSplash -> Navigation.getInstance().navigate(1, action.id)
            is ImportFlightsAction.Telemetry -> show(message = action.message)
            is ImportFlightsAction.SelectFile -> {
                // Both plain text and JSON are offered, so the picker accepts either file kind.
                pickFile(
                    mime = arrayOf("text/*", "application/json"),
                    requestKey = VmKeys.requestKey(this, REQ_SELECT_FILE)
                )
            }

            is ImportFlightsAction.ImportFromGeneric -> intentActionsManager.handle(
                route = action.route,
                errorHandler = ::onError
            )

            is ImportFlightsAction.RefreshMotion -> AnimationCoroutinesKt.refreshMotion(dependencies.motion, true)
        }
    }


    companion object {
        /**
         * Shared by the observer and pickFile so that both build the same request key.
         */
        private const val REQ_SELECT_FILE = "RequestSelectFile"
    }

}

/*
 * A view model that connects an import-flights screen to a store-driven state loop. At
 * construction it tells the store which source app the route chose, then listens for files picked
 * through the platform document picker and feeds each one back as an event. Screen events go to
 * the store unchanged. The store's effects come back to handleEffect, which navigates, shows
 * messages, launches the picker, opens a URL or reports errors. Launching and listening share one
 * request key.
 */
package ru.obletro.byair.features.import_flights.app

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.i_flights.api.error.ImportFlightError
import unnamed.AppDeps
import unnamed.ImportFlightsAction
import unnamed.ImportFlightsFailure
import unnamed.ImportFlightsStateBuilder
import unnamed.ImportFlightsStore
import unnamed.ImportSourceAction
import unnamed.IntentActionsManager
import unnamed.SelectFileEvent
import unnamed.ActivityResultRouter
import unnamed.ImportFlightsEvent
import unnamed.ImportFlightsState
import unnamed.navigateBack
import unnamed.requestKey
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The params are read only once, in init, to choose the import source. The initial state is built
 * with false.
 */
class ImportFlightsFromAppVm(
    deps: AppDeps,
    stateBuilder: ImportFlightsStateBuilder,
    store: ImportFlightsStore,
    params: ImportFlightsFromAppRoute.ImportFlightsParams,
    private val intentActionsManager: IntentActionsManager,
    private val requestRouter: ActivityResultRouter,
) : BaseTeaAppVm<ImportFlightsState, ImportFlightsEvent, ImportFlightsAction>(
    initialState = stateBuilder.build(false),
    deps = deps,
    store = store
) {
    init {
        // The when is used as a value and has no else branch, so it must cover every route source.
        // Each route source maps to exactly one action source.
        dispatch(
            event = ImportSourceAction(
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
        launchLoop {
            // The key must match the one the picker is launched with below, or picked files never reach the
            // store.
            requestRouter.register(
                requestKey(this@ImportFlightsFromAppVm, REQ_SELECT_FILE),
                ActivityResultContracts.OpenDocument()
            ).collect {
                // Every value the router emits for this key becomes a Loaded event. The store
                // decides what to do with the file.
                dispatch(
                    event = SelectFileEvent.Loaded(file = it)
                )
            }
        }
    }

    /**
     * Two failure types get their own string resources. ImportFlightError's message is formatted
     * with its remainingSeconds. Any other error falls back to the base class text.
     */
    override fun errorMessage(error: Throwable): String {
        return when(error) {
            is ImportFlightsFailure.Unavailable -> deps.resources.getString(2131952260)
            is ImportFlightError -> deps.resources.getString(2131952008, error.remainingSeconds)
            else -> super.errorMessage(error)
        }
    }

    /** The screen's taps are the store's events. */
    fun onViewEvent(event: ImportFlightsEvent) {
        dispatch(event)
    }

    override suspend fun handleEffect(action: ImportFlightsAction) {
        // ImportFromGeneric opens action.route through the intent manager, which reports errors
        // via onError. Failure goes to the shared error handling, which uses errorMessage above.
        when(action) {
            is ImportFlightsAction.BackAfterSplash -> deps.router.navigateBack(true)
            is ImportFlightsAction.Telemetry -> deps.messages().show(0, action.message)
            is ImportFlightsAction.SelectFile -> {
                // The picker accepts any text type or JSON.
                requestRouter.launch(
                    arrayOf("text/*", "application/json"),
                    requestKey(this@ImportFlightsFromAppVm, REQ_SELECT_FILE)
                )
            }

            is ImportFlightsAction.ImportFromGeneric -> intentActionsManager.openUrl(
                action.route,
                ::onError
            )

            is ImportFlightsAction.Failure -> handleError(action.error)
        }
    }


    companion object {
        /**
         * This is combined with the view model instance in requestKey, so launch and register
         * resolve to the same key.
         */
        private const val REQ_SELECT_FILE = "RequestSelectFile"
    }

}

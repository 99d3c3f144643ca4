/*
 * Runs the import-flights main screen: mapped view events are dispatched to the store, and effects
 * coming back are turned into router navigation. The first message carries the mode the screen was
 * opened from. handleEffect maps each effect kind to going back or to a route for quick scan,
 * email import, automatic email import or one of several app import sources.
 */
package ru.obletro.byair.features.import_flights.main

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.import_flights.app.ImportFlightsFromAppRoute
import ru.obletro.byair.features.import_flights.app.ImportFlightsFromAppRoute.ImportFlightsParams
import ru.obletro.byair.features.import_flights.app.ImportFlightsFromAppRoute.ImportSource
import ru.obletro.byair.features.import_flights.auto_email.AutoImportFlightsViaEmailRoute
import ru.obletro.byair.features.import_flights.auto_email.AutoImportFlightsViaEmailRoute.AutoImportFlightsViaEmailParams
import ru.obletro.byair.features.import_flights.email.ImportFlightsViaEmailRoute
import ru.obletro.byair.features.import_flights.email.ImportFlightsViaEmailRoute.NavigationParams as RouteParams
import ru.obletro.byair.features.import_flights.main.ImportFlightsMainRoute.ImportFlightsMainParams
import ru.obletro.byair.features.quick_scan.QuickScanRoute
import ru.obletro.byair.features.quick_scan.QuickScanRoute.QuickScanMode
import ru.obletro.byair.features.quick_scan.QuickScanRoute.QuickScanParams
import unnamed.AppDeps
import unnamed.InitialRouteAction
import unnamed.ImportFlightsMainEvent
import unnamed.ImportFlightsMainEventMapper
import unnamed.ImportFlightsMainInEvent
import unnamed.ImportFlightsMainMsg
import unnamed.ImportFlightsMainState
import unnamed.ImportFlightsMainStateBuilder
import unnamed.ImportFlightsMainStore
import unnamed.ImportFlightsMainViewOutEvent
import unnamed.navigateTo
import unnamed.navigateBack

/**
 * The initial state is stateBuilder.build(false), set before any message is handled; params stays
 * public and is read again when quick-scan routes are built.
 */
class ImportFlightsMainVm(
    deps: AppDeps,
    val params: ImportFlightsMainParams,
    store: ImportFlightsMainStore,
    stateBuilder: ImportFlightsMainStateBuilder
) : BaseTeaAppVm<ImportFlightsMainState, ImportFlightsMainInEvent, ImportFlightsMainEvent>(
    stateBuilder.build(false),
    deps,
    store
) {
    val eventMapper: ImportFlightsMainEventMapper = ImportFlightsMainEventMapper()

    /**
     * Runs once per view model instance, so the store receives the opening mode before the screen
     * can send any view event.
     */
    init {
        dispatch(ImportFlightsMainMsg(params.from))
    }

    /**
     * Each view event is turned into a store input by eventMapper and then dispatched.
     */
    fun onViewEvent(event: ImportFlightsMainViewOutEvent) {
        dispatch(eventMapper.map(event))
    }

    /**
     * Back and Close make the same navigateBack(true) call, and the app import sources differ only
     * in the ImportSource instance passed to ImportFlightsFromAppRoute.
     */
    override suspend fun handleEffect(event: ImportFlightsMainEvent) {
        when (event) {
            is ImportFlightsMainEvent.Back -> deps.router.navigateBack(true)
            is ImportFlightsMainEvent.Close -> deps.router.navigateBack(true)
            is ImportFlightsMainEvent.QuickScan -> deps.router.navigateTo(
                QuickScanRoute(
                    QuickScanParams(
                        from = if (params.from == ImportFlightsMainMsg.Mode.Search) {
                            // Only Search mode maps to QuickScanMode.Search; every other opening
                            // mode becomes QuickScanMode.Other.
                            QuickScanMode.Search
                        } else {
                            QuickScanMode.Other
                        }
                    )
                )
            )
            is ImportFlightsMainEvent.AutoEmail -> deps.router.navigateTo(
                AutoImportFlightsViaEmailRoute(
                    AutoImportFlightsViaEmailParams(
                        InitialRouteAction.Kind.ImportAndScan
                    )
                )
            )
            is ImportFlightsMainEvent.Email -> deps.router.navigateTo(
                ImportFlightsViaEmailRoute(
                    RouteParams()
                )
            )
            is ImportFlightsMainEvent.Aita -> deps.router.navigateTo(
                ImportFlightsFromAppRoute(ImportFlightsParams(ImportSource.AitaSource()))
            )
            is ImportFlightsMainEvent.Flighty -> deps.router.navigateTo(
                ImportFlightsFromAppRoute(ImportFlightsParams(ImportSource.FlightySource()))
            )
            is ImportFlightsMainEvent.FlightRadar -> deps.router.navigateTo(
                ImportFlightsFromAppRoute(ImportFlightsParams(ImportSource.FlightRadarSource()))
            )
            is ImportFlightsMainEvent.OpenFlights -> deps.router.navigateTo(
                ImportFlightsFromAppRoute(ImportFlightsParams(ImportSource.OpenFlightsSource()))
            )
            is ImportFlightsMainEvent.ByAir -> deps.router.navigateTo(
                ImportFlightsFromAppRoute(ImportFlightsParams(ImportSource.ByAirSource()))
            )
            is ImportFlightsMainEvent.TripIt -> deps.router.navigateTo(
                ImportFlightsFromAppRoute(ImportFlightsParams(ImportSource.TripItSource()))
            )
            is ImportFlightsMainEvent.FlightMemory -> deps.router.navigateTo(
                ImportFlightsFromAppRoute(ImportFlightsParams(ImportSource.FlightMemorySource()))
            )
            is ImportFlightsMainEvent.Unsupported -> {
                // An Unsupported effect is first passed to handleError, and then a new
                // NullPointerException is thrown out of handleEffect.
                handleError(NullPointerException())
                throw NullPointerException()
            }
        }
    }
}

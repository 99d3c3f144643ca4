/*
 * Turns the stream of current routes into the map data that the foldable map renders. Each
 * non-null route whose screenKey differs from the previous one goes to the first provider in list
 * order that matches it. That provider's states are wrapped as LoadedMapData and preceded by one
 * StaleMapData. A new route cancels the previous provider's flow through flatMapLatest, and every
 * stream end is logged according to its cause.
 */
package ru.obletro.byair.features.foldable_map.store.commands

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import unnamed.AppLog
import unnamed.CommandHandler
import unnamed.CommonMapState
import unnamed.CurrentRouteHolderService
import unnamed.FlightState
import unnamed.LoadedMapData
import unnamed.MapData
import unnamed.MapState
import unnamed.MapStateProvider
import unnamed.RouteBase
import unnamed.StaleMapData

/**
 * Subscribes to the current route and delegates map-state production to a matching
 * [MapStateProvider].
 *
 * Completion, cancellation and failure of the route subscription and of each provider flow
 * are logged; errors are not caught here.
 */
internal class FoldableMapSubscribeToMapDataCommandHandler(
    private val currentRouteHolder: CurrentRouteHolderService,
    private val providers: List<MapStateProvider>,
) : CommandHandler(FoldableMapCommand.SubscribeToMapData::class) {

    /**
     * The flow is cold, so nothing runs until the caller collects it. Because a route with no
     * provider is dropped before flatMapLatest, the previous provider stays subscribed. For
     * example, with A (key 1) matched, then B (key 2) unmatched, then A again, the provider for
     * key 1 keeps emitting after B. The return to key 1 passes the distinct check, since it is
     * compared with B, and so it resubscribes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun doWork(command: FoldableMapCommand.SubscribeToMapData) =
        currentRouteHolder.currentRoute
            .mapNotNull { it }
            .distinctUntilChanged { old, new -> old.screenKey() == new.screenKey() }
            .onEach { route ->
                AppLog.logInfo(
                    "SubscribeToMapData",
                    "current route is ${route.logName()}, screenKey=${route.screenKey()}, " +
                        "providers=${providers.size}",
                )
            }
            .map { route -> route.resolveProvider() }
            .filterNotNull()
            .flatMapLatest { (provider, route) -> provider.mapStateEvents(route) }
            .onCompletion { cause ->
                logRouteSubscriptionCompleted(cause)
            }

    /**
     * Consecutive states that are equal are dropped before they are logged or wrapped, so a
     * provider that repeats a state does not make the map redraw.
     */
    private suspend fun MapStateProvider.mapStateEvents(route: RouteBase): Flow<MapData> =
        mapStates(route)
            .distinctUntilChanged()
            .onEach { state: MapState ->
                val providerName = logName()
                // The when has no else branch, so it compiles only while these two cases cover
                // every MapState; a new subtype needs a branch here.
                val description = when (state) {
                    is CommonMapState ->
                        "Common(lines=${state.lines.size}, markers=${state.markers.size}, " +
                            "cameraMode=${state.cameraMode})"
                    is FlightState ->
                        "Flight(status=${state.flight.status}, routes=${state.flight.routes.size}, " +
                            "hasAircraft=${state.flight.aircraft != null})"
                }
                AppLog.logInfo(
                    "SubscribeToMapData",
                    "$providerName emitted $description for screenKey=${route.screenKey()}",
                )
            }
            .map<MapState, MapData> { state -> LoadedMapData(state) }
            .onStart {
                AppLog.logInfo(
                    "SubscribeToMapData",
                    "${logName()} subscribed for screenKey=${route.screenKey()}. " +
                        "Previous data is marked stale until the first emission",
                )
                // Downstream receives the stale marker as soon as the provider is switched, before
                // that provider has produced its first state.
                emit(StaleMapData())
            }
            .onCompletion { cause ->
                logProviderCompleted(logName(), route, cause)
            }

    /**
     * Returns the route together with its provider so that flatMapLatest can destructure both. The
     * order of the providers list decides which one wins when several match.
     */
    private fun RouteBase.resolveProvider(): Pair<MapStateProvider, RouteBase>? {
        val provider = providers.firstOrNull { it.matches(this) }
        if (provider == null) {
            AppLog.logInfo(
                "SubscribeToMapData",
                "no provider for ${logName()}, screenKey=${screenKey()}. " +
                    "Map keeps showing data of the previous screen",
            )
            // The null is removed by filterNotNull, so this route causes no switch.
            return null
        }
        AppLog.logInfo(
            "SubscribeToMapData",
            "${provider.logName()} handles ${logName()}, screenKey=${screenKey()}",
        )
        return provider to this
    }

    /**
     * simpleName is null for anonymous or local classes, which gives an empty name in the logs.
     */
    private fun MapStateProvider.logName(): String =
        this::class.simpleName.orEmpty()

    private fun RouteBase.logName(): String =
        this::class.simpleName.orEmpty()

    /**
     * A CancellationException is expected here whenever a new route replaces this provider or the
     * collector stops. Any other cause also ends the outer flow, so logRouteSubscriptionCompleted
     * logs it as well.
     */
    private fun logProviderCompleted(providerName: String, route: RouteBase, cause: Throwable?) {
        val screenKey = route.screenKey()
        when (cause) {
            null -> AppLog.logInfo(
                "SubscribeToMapData",
                "$providerName finished for screenKey=$screenKey without further emissions",
            )
            is CancellationException -> AppLog.logInfo(
                "SubscribeToMapData",
                "$providerName cancelled for screenKey=$screenKey",
            )
            else -> AppLog.logError(
                "SubscribeToMapData",
                "$providerName failed for screenKey=$screenKey. " +
                    "Map keeps the last rendered data. error=$cause",
            )
        }
    }

    /**
     * A null cause only occurs when currentRoute itself completes normally.
     */
    private fun logRouteSubscriptionCompleted(cause: Throwable?) {
        when (cause) {
            null -> AppLog.logInfo(
                "SubscribeToMapData",
                "route subscription finished. Map stops reacting to navigation",
            )
            is CancellationException -> AppLog.logInfo(
                "SubscribeToMapData",
                "route subscription cancelled",
            )
            else -> AppLog.logError(
                "SubscribeToMapData",
                "route subscription crashed. Map is frozen until the app restarts. " +
                    "error=$cause",
            )
        }
    }
}

/*
 * Each function chooses what to send into the given FlowCollector, either forwarding a whole flow
 * with emitAll or emitting one value. The choice depends on the filter type, the error fallback,
 * the mode, the five arguments, the source subtype or the auth flag.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun fetchFilteredCase(
    fetcher: ContentFetcher,
    filter: AirportsFilter,
    collector: FlowCollector<Any?>,
) {
    if (filter is FavoriteAirportsFilter) {
        val call = fetcher.fetchConverted()
        collector.emitAll(call)
    } else {
        val call = fetcher.fetchAndConvert()
        collector.emitAll(call)
    }
}

suspend fun fetchFailedCase(
    widget: WidgetState,
    query: CacheEntry,
    collector: FlowCollector<Any?>,
    error: Throwable,
) {
    Logger5.log("ByAirBaseFlightWidget dataFlow error=$error")
    val mapper = widget.lazyMapper.value as FlightTimelineMapper
    // Emits fallback content mapped from the cached entry with two empty Intents, so the collector
    // still receives a value after an error.
    val value = FlightWidgetContent(mapper.mapItem(query), Intent(), Intent())
    collector.emit(value)
}

suspend fun fetchModeCase(
    collector: FlowCollector<Any?>,
    mode: CompassMode?,
    sourceFlow: FusedFlow,
    fallbackDatabase: Flow<Any?>,
) {
    // A null mode gives EmptyResult2, and ONE forwards the fused flow, whose cast throws if it has
    // another type; every other mode goes through RecentsResult.
    val nextFlow: Flow<Any?> = when (mode) {
        null -> EmptyResult2
        CompassMode.ONE -> sourceFlow.flow as SourceStateFlow
        else -> RecentsResult(4, fallbackDatabase)
    }
    collector.emitAll(nextFlow)
}

suspend fun fetchArgsCase(
    collector: FlowCollector<Any?>,
    args: Array<Any?>,
    lambda: HexaFunction,
) {
    // args needs at least five elements or the indexing throws; any extra elements are ignored.
    val value = lambda.invoke(
        args[0],
        args[1],
        args[2],
        args[3],
        args[4],
    )
    collector.emit(value)
}

suspend fun fetchSourceCase(
    fetcher: SourceFetcher,
    collector: FlowCollector<Any?>,
    source: CacheSource,
) {
    // An EmptyCallback4 source takes the same path as SortedSource, but with a fresh SortState.
    val nextFlow: Flow<Any?> = when (source) {
        is EmptyCallback4 -> fetcher.fetchOrEmpty(SortState())
        is DefaultSource -> fetcher.fetchDefault()
        is QuerySource -> fetcher.fetchByQuery(source.query)
        is SortedSource -> fetcher.fetchOrEmpty(source.sort)
    }
    collector.emitAll(nextFlow)
}

suspend fun fetchReferralCase(interactor: ReferralInteractor, userInfo: UserInfo, collector: FlowCollector<Any?>) {
    // Only the auth flag from userInfo reaches the interactor.
    val nextFlow = interactor.resolveReferral(userInfo.hasAuth)
    collector.emitAll(nextFlow)
}

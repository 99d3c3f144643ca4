/*
 * Implements one FlowCollector8 whose emit runs a different behaviour for each switchId, casting
 * the untyped state, source and target slots differently in each branch. The secondary
 * constructors fix switchId to 3, which drops consecutive values the transform treats as equal,
 * and to 5, which drops values while a predicate holds. Other branches relaunch a job per value,
 * derive a Boolean, filter cached entries by age, track a stack of map events, remove terrain,
 * split scope ids into two sets, or refresh trip subscriptions. Callers must supply slot objects
 * of the types the chosen branch casts to, or emit throws ClassCastException.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.StyleDataLoaded
import ru.obletro.database.tables.cache.storage.CacheStorage

// Collector whose behaviour is selected by switchId
class TripsSubscriptionCollector(
    private val state: Any?,
    private val source: Any?,
    private val target: Any?,
    private val switchId: Int,
) : FlowCollector8 {

    /**
     * The arguments are reordered into state, source and target as branch 3 reads them.
     */
    constructor(
        source: TransformedFlow,
        state: CallbackHolder,
        downstream: FlowCollector8,
    ) : this(state, source, downstream, 3)

    /**
     * The lambda is cast to SuspendPredicate and stored as target for branch 5.
     */
    constructor(
        distinctState: FlagHolder,
        downstream: FlowCollector8,
        isInitialFn: Function2<*, *, *>,
    ) : this(distinctState, downstream, isInitialFn as SuspendPredicate, 5)

    override suspend fun emit(value: Any?) {
        when (switchId) {
            0 -> {
                val holder = state as CallbackHolder
                val existing = holder.value as CompletionHandle?
                if (existing != null) {
                    // The previous job is cancelled and joined before the new launch, so the two
                    // blocks do not run side by side.
                    existing.cancel(AnchoredDragFinishedSignal())
                    existing.join()
                }
                val ctx = source as CoroutineScopeHolder
                // The new job is stored in the holder so the next value can cancel it.
                holder.value = CoroutineLauncher.launch(
                    ctx,
                    start = LaunchStart.UNDISPATCHED,
                    block = ValueBlockTask(
                        target as Function2<Any?, Any?, *>,
                        value,
                        ctx,
                        null,
                        2,
                    ),
                )
            }
            1 -> {
                val homeInsetsOnScreen = value as Boolean
                val sysUi = source as StateSource
                val holder = state as MutableStateHolder
                // When the flag is false the stored function is skipped and false is set.
                holder.setValue(
                    if (homeInsetsOnScreen) {
                        ((target as ValueSetter).value as Function2<Any?, Any?, Any?>)
                            .invoke(sysUi.currentValue(), sysUi.pendingState.getValue()) as Boolean
                    } else {
                        false
                    }
                )
            }
            2 -> {
                val downstream = state as FlowCollector8
                val cached = (value as Result3)
                    .payload
                    .values
                    .get(source as String)
                // Exactly one value is emitted downstream per input: the data or null.
                val result: Any? = if (cached == null) {
                    null
                } else {
                    val ttl = (target as CacheStorage).expiry
                    val elapsed = System.currentTimeMillis() - cached.updateTimestampMs
                    // The entry's age is checked against the expiry; for example, an entry updated
                    // 5000 ms ago passes 5000, and a failed check emits null.
                    if (ttl.toBooleanValue(elapsed)) cached.data else null
                }
                downstream.emit(result)
            }
            3 -> {
                val holder = state as CallbackHolder
                val transform = source as TransformedFlow
                // The sentinel marks that nothing has been emitted yet, so the first value always
                // passes.
                val shouldEmit = if (holder.value == SentinelValues.NULL_SENTINEL) {
                    true
                } else {
                    val prev = holder.value
                    // A true transform result means the values count as equal and the value is
                    // dropped; with equality, 1, 1, 2 emits 1 and 2.
                    !(transform.transform.invoke(prev, value) as Boolean)
                }
                if (shouldEmit) {
                    // Only emitted values become the comparison baseline.
                    holder.value = value
                    (target as FlowCollector8).emit(value)
                }
            }
            4 -> {
                val event = value as MapEvent
                val coroutineScope = source as CoroutineScopeHolder
                val holder = state as ArrayList<Any?>
                // Begin, add and show events are pushed; the other listed events remove the object
                // they reference, and unlisted events change nothing.
                when (event) {
                    is BeginEvent -> holder.add(event)
                    is ClickEvent -> holder.remove((event as ClickEvent).start())
                    is AddEvent -> holder.add(event)
                    is StateHolder9 -> holder.remove((event as StateHolder9).getDelegate())
                    is ShowEvent2 -> holder.add(event)
                    is ValueHolder7<*> -> holder.remove((event as ValueHolder7<*>).value)
                    is DismissEvent -> holder.remove((event as DismissEvent).origin)
                    else -> {}
                }
                // A task is launched for every event, using the newest remaining entry, or null
                // when the list is empty.
                val lastEvent = holder.lastOrNull() as MapEvent?
                CoroutineLauncher.launch(
                    coroutineScope,
                    block = SuspendTask2(target as TaskRunner, lastEvent, null, 28),
                )
            }
            5 -> {
                val upstream = source as FlowCollector8
                val holder = state as FlagHolder
                // Once the flag is set, every later value passes without calling the predicate.
                if (holder.flag) {
                    upstream.emit(value)
                } else {
                    val isInitial = target as SuspendPredicate
                    val isInitialResult = (isInitial as suspend (Any?) -> Boolean)
                        .invoke(value)
                    // The first value that fails the predicate sets the flag and is emitted; for
                    // example, with x < 3 over 1, 4, 2, only 4 and 2 pass.
                    if (!isInitialResult) {
                        holder.flag = true
                        upstream.emit(value)
                    }
                }
            }
            6 -> {
                val event = value as StyleDataLoaded
                val applier = source as TerrainHolder
                val adapter = (target as Collector).styleManager
                val terrainState = applier.state
                // Only a disabled terrain state triggers work; an enabled one is ignored.
                if (!terrainState.enabled) {
                    val removeValue = Value.nullValue()
                    MapboxLogger.logD(
                        "TerrainStateApplier",
                        "Removing terrain: $terrainState",
                    )
                    adapter.setStyleTerrain(removeValue)
                        .onError(ErrorCallback(25))
                        .onValue(ValueCallback(terrainState, 18))
                    val job = CoroutineLauncher.launch(
                        terrainState.scope,
                        block = MultiActionCoroutine(terrainState, adapter, null, 26),
                    )
                    // The launched job is kept in terrainState.jobs.
                    terrainState.jobs.add(job)
                }
            }
            7 -> {
                val downstream = state as FlowCollector8
                val currentIds = value as List<Any?>
                val excludeSet = (source as () -> Set<Any?>).invoke()
                val openedScopes = target as OpenedScopesHolder
                val scopes = openedScopes.scopes
                if (StateHolder18.state == LogLevel3.Enabled) {
                    currentIds.joinToString()
                    scopes.joinToString()
                }
                val left = currentIds.toSet()
                // Right holds scopes that are neither current nor excluded; current [a, b], scopes
                // [b, c, d] and exclude {d} give ({a, b}, {c}).
                val filtered = scopes.filter { scopeId ->
                    !currentIds.contains(scopeId) && !excludeSet.contains(scopeId)
                }
                val right = filtered.toSet()
                downstream.emit(Pair<Any?, Any?>(left, right))
            }
            else -> {
                // Any switchId outside 0 to 7, including negatives, refreshes trips.
                val tripIds = value as List<Any?>
                refreshTrips(tripIds)
            }
        }
    }

    suspend fun refreshTrips(tripIds: List<Any?>) {
        val repositoryState = state as TripsRepository
        val filteredTrips = repositoryState.filterTrips(tripIds)
        // The subscription request is sent only when filtering dropped at least one id; for
        // example, 3 ids with 2 kept sends it.
        if (filteredTrips.size != tripIds.size) {
            val config = repositoryState.remoteConfig
            val s = "/v6/flight/subscription/trips/{type}"
            // The placeholder is replaced case-sensitively with the trip type derived from the
            // screen kind.
            val path = s.replace(
                "{type}", TripsRepository.tripType((source as ScreenStateHolder).kind), false,
            )
            config.api.execute(ApiRequest(path, null, 1))
        }
        (target as EventSource2).publish(SuccessResult(ItemHolder3(filteredTrips, ItemSource.DEFAULT)))
    }
}

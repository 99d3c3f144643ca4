/*
 * Adapts one collector type to many flow pipelines: each instance keeps a fixed mode chosen at
 * construction, and every value passed to emit is cast to the type that mode expects, then mapped,
 * filtered, wrapped in an Outcome or rethrown before being forwarded to downstream. The mode never
 * changes, so one instance serves one pipeline. Several modes turn mapping errors into
 * OutcomeFailure while rethrowing CancellationException, so coroutine cancellation still
 * propagates. A value of the wrong type for its mode fails a cast and throws out of emit.
 */
package unnamed

import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.StyleDataLoadedType
import java.util.concurrent.CancellationException
import ru.obletro.database.tables.cache.storage.ApiCacheStorage

/**
 * Collector that maps or filters each value according to [mode] before passing it on to [downstream].
 */
class TransformingCollector(
    @JvmField val downstream: FlowCollector8,
    @JvmField val mode: Int,
) : FlowCollector8 {

    /** Selects mode 3; the marker itself is not used. */
    constructor(downstream: FlowCollector8, marker: MarkerArg?) : this(downstream, 3)

    /**
     * Used by mode 27. A value that is not an ApiResponse throws from the cast, but data that is
     * not a CountDto fails inside the try and is emitted as OutcomeFailure instead.
     */
    private suspend fun emitCount(value: Any?) {
        val response = value as ApiResponse
        // CancellationException is rethrown before the general catch, so cancelling the collecting
        // coroutine is never turned into a failure value.
        val outcome: Outcome = try {
            OutcomeSuccess((response.data as CountDto).count)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            OutcomeFailure(e)
        }
        downstream.emit(outcome)
    }

    override suspend fun emit(value: Any?) {
        // Any mode with no branch of its own, including negatives and anything above 27, falls to
        // the else branch, which expects a List.
        when (mode) {
            // Drops failures caused by the API cache, passes everything else on.
            0 -> {
                val result = value as Outcome
                when (result) {
                    is OutcomeSuccess -> Unit
                    is OutcomeFailure -> if (result.error is ApiCacheStorage.Error) return
                }
                downstream.emit(value)
            }
            // Forwards whatever OutcomeUtils.getOrDefault returns for the outcome, with
            // ThemeState.Default supplied as the fallback.
            1 -> downstream.emit(OutcomeUtils.getOrDefault(value as Outcome, ThemeState.Default))
            2 -> {
                // Only an available state yields a value. An error state rethrows its own
                // throwable, and closing, closed or unavailable states end collection with
                // IllegalStateException.
                val state = value as StoreState
                when (state) {
                    is StoreError -> throw state.throwable
                    is StoreAvailable -> downstream.emit(state.data)
                    is StoreClosing, is StoreClosed, is StoreUnavailable ->
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            3 -> {
                val pair = value as StatePair
                // Both halves must match. A resumed state paired with anything other than the
                // opened marker is dropped, and a matching pair is forwarded whole.
                if (pair.first is ResumedState && pair.second is ScreenOpenedMarker) {
                    downstream.emit(value)
                }
            }
            4 -> {
                val calendar = ((value as ApiResponse).data as CalendarResponse).calendar
                // A missing calendar is emitted as null rather than skipped, so downstream
                // receives exactly one value per response.
                downstream.emit(calendar?.let { CalendarMapper.toCalendarModel(it) })
            }
            // Only nulls are filtered out; every non-null value passes through unchanged.
            5 -> if (value != null) {
                downstream.emit(value)
            }
            6 -> {
                val theme = value as ThemeState
                val outcome: Outcome = try {
                    OutcomeSuccess(theme)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                downstream.emit(outcome)
            }
            7 -> {
                val response = value as ApiResponse
                val outcome: Outcome = try {
                    OutcomeSuccess((response.data as ValueHolderDto).value)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                downstream.emit(outcome)
            }
            8 -> downstream.emit(OutcomeSuccess(value as CalendarModel))
            9 -> downstream.emit(OutcomeSuccess(value as List<*>))
            10 -> {
                val user = value as UserDto
                val outcome: Outcome = try {
                    OutcomeSuccess(UserMapper.toDomain(user))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                downstream.emit(outcome)
            }
            11 -> {
                val state = value as ScreenStateWrapper
                val outcome: Outcome = try {
                    OutcomeSuccess(state)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                downstream.emit(outcome)
            }
            12 -> {
                // Every calendar in the response is mapped, and an empty list is still emitted.
                val calendars = ((value as ApiResponse).data as CalendarsResponse).calendars
                downstream.emit(calendars.map { CalendarMapper.toImportedCalendar(it) })
            }
            // Modes 13, 14 and 15 each keep only style events of one loaded type (sources, style
            // or sprite) and forward the event itself.
            13 -> if ((value as StyleDataLoaded).type == StyleDataLoadedType.SOURCES) {
                downstream.emit(value)
            }
            14 -> if ((value as StyleDataLoaded).type == StyleDataLoadedType.STYLE) {
                downstream.emit(value)
            }
            15 -> if ((value as StyleDataLoaded).type == StyleDataLoadedType.SPRITE) {
                downstream.emit(value)
            }
            // The fallback is a wrapper built from fresh filter, sort, group and preference
            // states, and only its holder is forwarded. A result that is not a ScreenStateWrapper
            // throws from the cast.
            16 -> downstream.emit(
                (OutcomeUtils.getOrDefault(
                    value as Outcome,
                    ScreenStateWrapper(
                        ScreenStateHolder(
                            FilterState(),
                            SortState(),
                            GroupState(),
                            PreferenceState(),
                        )
                    )
                ) as ScreenStateWrapper).holder
            )
            17 -> if (!ItemSnapshots.isEmpty(value as ItemSnapshot)) {
                downstream.emit(value)
            }
            18 -> downstream.emit(ItemSnapshots.toItemList(value as ItemSnapshot))
            // Mode 19 tests with is rather than casting, so values of other types are silently
            // dropped. Mode 20 instead throws on them and replaces each event with Unit.
            19 -> if (value is NavigationEvent) {
                downstream.emit(value)
            }
            20 -> {
                value as NavigationEvent
                downstream.emit(Unit)
            }
            21 -> {
                val response = value as ApiResponse
                val outcome: Outcome = try {
                    OutcomeSuccess((response.data as TextDto).text)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                downstream.emit(outcome)
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val points = value as Set<MeshPoint>
                val outcome: Outcome = try {
                    OutcomeSuccess(points.map { point ->
                        MeshNodeInfo(point.label, point.nodeId, point.nearby)
                    })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                downstream.emit(outcome)
            }
            23 -> downstream.emit(((value as ApiResponse).data as TooltipsResponse).tooltips)
            // A tooltip is shown while it was never stored or was shown fewer times than its limit.
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val tooltips = value as List<TooltipsResponse.Tooltip>
                // One state is emitted per TooltipType entry, in entry order, and stored tooltips
                // whose name matches no entry are ignored. For example, with timesShown 2 and
                // maxShowTimes 3 the tooltip is shown; at timesShown 3 it is not.
                val states = TooltipType.entries.map { type ->
                    val tooltip = tooltips.firstOrNull { it.name == type.name }
                    TooltipState(type, tooltip == null || tooltip.timesShown < type.maxShowTimes)
                }
                downstream.emit(states)
            }
            25 -> {
                // A null state yields ViewSize(0, 0), so a success always carries a size.
                val state = value as ViewSizeState?
                val outcome: Outcome = try {
                    OutcomeSuccess(state?.size ?: ViewSize(0, 0))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                downstream.emit(outcome)
            }
            26 -> downstream.emit(((value as ApiResponse).data as ThemeDto).theme)
            27 -> emitCount(value)
            else -> {
                // Only the first element is used. An empty list emits null, as does a null first
                // element.
                val item = (value as List<*>).firstOrNull() as WorkItem?
                downstream.emit(item?.result())
            }
        }
    }
}

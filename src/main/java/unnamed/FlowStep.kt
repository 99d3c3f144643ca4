/*
 * Routes every value a flow emits to one of many behaviours, chosen by the integer kind fixed at
 * construction. The source and arg fields are untyped, and each branch casts them to what it
 * needs: a downstream collector, a buffer, a state holder, a coroutine scope or a map. If kind is
 * paired with objects of the wrong types, the first emit fails with a ClassCastException at that
 * cast. Several branches keep buffers or counters inside source or arg, so that state carries over
 * from one emit call to the next and is shared by anything else holding the same objects.
 */
package unnamed

import android.content.Context
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.StyleDataLoaded
import io.github.midalor.signinwithapple.model.AppleSignInResult
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.collections.CollectionsKt
import ru.obletro.i_auth.use_case.AuthFlowWrapper
import ru.obletro.i_auth.use_case.SignInWithAppleUseCase

class FlowStep : FlowCollector4<Any?> {
    /**
     * Selects the branch in emit: values 0 to 24 have their own branches, and any other value
     * falls to the final else branch.
     */
    val kind: Int
    /**
     * Never null-checked; each branch casts it directly, so a null here fails at the first emit of
     * any kind that reads it.
     */
    val source: Any?
    val arg: Any?

    constructor(kind: Int, source: Any?, arg: Any?) {
        this.kind = kind
        this.source = source
        this.arg = arg
    }

    /**
     * Always sets kind 7 and stores the UserInfo as arg, so branch 7 can read its subscriber flag
     * on every emit.
     */
    constructor(source: FlowCollector4<Any?>, arg: FlightDetailsProvider, kind: UserInfo) {
        this.kind = 7
        this.source = source
        this.arg = kind
    }

    /**
     * Takes its parameters in a different order from the first constructor; the Serializable
     * becomes arg, so kind must name a branch that casts arg to that object's real type.
     */
    constructor(arg: Serializable, source: FlowCollector4<Any?>, kind: Int) {
        this.kind = kind
        this.arg = arg
        this.source = source
    }

    /**
     * Emits FlowKind.START to source at most once for each FlagHolder, the first time it is called
     * with an index above 0. For example, indices 0, 1, 2 give one START, at index 1. Kind 20
     * calls it for every value.
     */
    suspend fun emitFirst(index: Int) {
        // The flag is set before the emit, so if that emit throws, later calls still skip it and
        // START is not sent again.
        if (index > 0 && !(this.arg as FlagHolder).a) {
            (this.arg as FlagHolder).a = true
            (this.source as FlowCollector4<Any?>).emit(FlowKind.START)
        }
    }

    override suspend fun emit(value: Any?) {
        val source = this.source
        when (this.kind) {
            // Kind 0 passes FlightState2 values through unchanged; any other value goes into a
            // StyleBuilder built with arg as a Context, and the built result is emitted.
            0 -> (source as FlowCollector4<Any?>).emit(
                value as? FlightState2 ?: run {
                    val builder = StyleBuilder(this.arg as Context)
                    builder.c = value
                    builder.a()
                })

            // Kind 1 ignores the incoming value: each emission instead emits what arg's holder
            // returns for a fresh CacheLoadTask built with 18 and that same holder.
            1 -> (source as FlowCollector4<Any?>).emit((this.arg as DatabaseCacheHolder).a.x(
                CacheLoadTask(18, null, this.arg as DatabaseCacheHolder)
            ))

            // Kind 2 emits nothing downstream: failures go to the JobHolder in source, and
            // successes write a nested field into the ObjectHolder in arg. Any other ResultWrapper
            // subtype throws NoWhenBranchMatchedException.
            2 -> {
                val result = value as ResultWrapper
                when (result) {
                    is CallFailure -> (source as JobHolder).d.a(result)
                    is SuccessResult -> {
                        val state = this.arg as ObjectHolder
                        state.a = ((result.b as ItemHolder3).a as FlightDetailsInfo).a.a
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Kind 3 keeps the incoming EditHistory only when its id matches arg's; a null value
            // or a different id emits arg instead. For example, with arg id 5, an incoming id 5 is
            // emitted as-is, while id 7 or null emits arg.
            3 -> {
                val current = this.arg as EditHistory
                (source as FlowCollector4<Any?>).emit(
                    ((value as EditHistory?)?.let {
                        if (it.getId() == current.getId()) it else null
                    }) ?: current
                )
            }

            // Kind 4 gathers values into the list held in arg and emits them in batches of 700.
            // For example, 1400 values give two emissions. The list outlives each call, so one
            // instance must not collect two flows at once.
            4 -> {
                val bufferedItems = this.arg as ArrayList<Any?>
                bufferedItems.add(value)
                if (bufferedItems.size == 700) {
                    (source as FlowCollector4<Any?>).emit(CollectionsKt.s0(bufferedItems))
                    // Clearing comes after the emit, so the buffer is emptied only once that emit
                    // has returned without throwing.
                    bufferedItems.clear()
                }
            }

            // Kind 5 maps each value through the SuspendAction in arg and emits its result.
            5 -> (source as FlowCollector4<Any?>).emit(
                (this.arg as SuspendAction).invoke(
                    value
                )
            )

            // Kind 6 tracks ClickEvent2 values in the list in source; a RemoveEvent removes the
            // item it refers to. The flag in arg is set on every value, including ignored types,
            // to whether the list still has any entries.
            6 -> {
                val buffer = source as ArrayList<Any?>
                when (value) {
                    is ClickEvent2 -> buffer.add(value)
                    is RemoveEvent -> buffer.remove(value.a)
                }
                (this.arg as MutableFlag).setValue(buffer.isNotEmpty())
            }

            // Kind 7 rewraps flight-detail results. A failure is copied into a new CallFailure,
            // and a success becomes a SuccessResult holding the details plus the subscriber flag
            // from UserInfo, which is read anew on each emit.
            7 -> {
                val isSubscriber = (this.arg as UserInfo).b
                (source as FlowCollector4<Any?>).emit(
                    when (value) {
                        is CallFailure -> CallFailure(value.b)
                        is SuccessResult -> {
                            DebugLog.b("ProStatus. flight details load. isSubscriber=$isSubscriber")
                            SuccessResult(
                                EmitContinuation5(
                                    (value.b as ItemHolder3).a as FlightDetailsInfo,
                                    isSubscriber
                                )
                            )
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }

            // Kind 8 makes the keys of the map in source follow the incoming list. For example,
            // with map keys {A, B} and list [B, C], C is handed to CoroutineLauncher.x, A's
            // StoreEntry gets b(null), and the map is then recomputed from the stale list [A]; B
            // is left alone.
            8 -> {
                val providers = value as List<*>
                val stateHolder = source as ProviderScope
                val stateMap = stateHolder.d
                val arrayList = ArrayList<Any?>(providers.size)
                val iterator = providers.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // stateMap.value is read anew for each element, so the new-key check follows
                    // changes made during the scan.
                    if (!(stateMap.value as Map<*, *>).containsKey(next)) {
                        arrayList.add(next)
                    }
                }
                val scope = this.arg as TaskScope
                // Each new key gets its own SuspendAction with 9 and the source holder, started
                // with StartMode.UNDISPATCHED in the scope from arg.
                for (key in arrayList) {
                    CoroutineLauncher.x(
                        scope,
                        null,
                        StartMode.UNDISPATCHED,
                        SuspendAction(
                            stateHolder,
                            key as MapKey,
                            null,
                            9
                        ),
                        1
                    )
                }
                val arrayList2 = ArrayList<Any?>()
                val iterator2 = (stateMap.value as Map<*, *>).keys.iterator()
                while (iterator2.hasNext()) {
                    val next2 = iterator2.next()
                    // Stale keys are those present in the map but absent from the incoming list;
                    // List.contains makes this a linear search for each key.
                    if (!providers.contains(next2)) {
                        arrayList2.add(next2)
                    }
                }
                val iterator3 = arrayList2.iterator()
                while (iterator3.hasNext()) {
                    val storeEntry = (stateMap.value as Map<*, *>).get(iterator3.next())
                    // Entries that are not StoreEntry are skipped here but are still passed to the
                    // map update below.
                    if (storeEntry is StoreEntry) {
                        storeEntry.a.b(null)
                    }
                }
                // Repeats the read and recomputation until stateMap.j returns true for the
                // snapshot value2 and the map derived from that same snapshot.
                while (true) {
                    val value2 = stateMap.value
                    val convertToMutableMap =
                        ParticipantHelper.f(
                            CollectionsKt.u0(arrayList2) as Iterable<*>,
                            value2 as Map<*, *>
                        )
                    if (stateMap.j(value2, convertToMutableMap)) {
                        break
                    }
                }
            }

            // Kind 9 tracks events like kind 6, but calls L0 only when the list switches between
            // empty and non-empty. For example, adding a second click while one is present changes
            // nothing.
            9 -> {
                val events = source as ArrayList<Any?>
                when (value) {
                    is ClickEvent2 -> events.add(value)
                    is RemoveEvent -> events.remove(value.a)
                }
                val hasActiveViewsNow = events.isNotEmpty()
                val state2 = this.arg as ViewModelState
                if (hasActiveViewsNow != state2.g) {
                    state2.g = hasActiveViewsNow
                    state2.L0()
                }
            }

            // Kind 10 updates the EventBuffer, then rebuilds a bitmask from the first b entries:
            // ClickEvent2 gives 1, FilterEvent 2 and ShowEvent2 4. For example, a buffer holding
            // one FilterEvent and one ShowEvent2 gives mask 6, which is passed to k.
            10 -> {
                val state3 = this.arg as ScreenStateHolder
                val setBuffer = source as EventBuffer
                when (value) {
                    is FilterEvent, is ClickEvent2, is ShowEvent2 -> setBuffer.a(value)
                    is ClickEvent -> setBuffer.j(value.a)
                    is RemoveEvent -> setBuffer.j(value.a)
                    is HideEvent2 -> setBuffer.j(value.a)
                    is DismissEvent -> setBuffer.j(value.a)
                }
                var mask = 0
                for (index in 0 until setBuffer.b) {
                    when (setBuffer.a[index]) {
                        is FilterEvent -> mask = mask or 2
                        is ClickEvent2 -> mask = mask or 1
                        is ShowEvent2 -> mask = mask or 4
                    }
                }
                state3.b.k(mask)
            }

            // Kind 11 applies the projection from arg on every StyleDataLoaded; both outcomes go
            // to a StyleCallback on the same holder, with 0 for the value path and 1 for the error
            // path.
            11 -> {
                val loadedEvent = value as StyleDataLoaded
                val styleManager = (source as StyleHolderX).c
                val projectionHolder = this.arg as ProjectionHolder
                styleManager.setStyleProjection(projectionHolder.a)
                    .onValue(StyleCallback(projectionHolder, 0))
                    .onError(StyleCallback(projectionHolder, 1))
            }

            // Kind 12 turns a non-success or null result into an empty list, otherwise it joins
            // all groups' sections into one flat list.
            12 -> {
                val resultValue = ResultUtils.L(value as ResultWrapper, null) as ItemHolder3?
                val flightGroups = resultValue?.a as List<FlightGroup>?
                val parsedFlights: List<*> = flightGroups?.let {
                    val collected = ArrayList<Any?>()
                    for (group in it) {
                        CollectionUtils.s(collected, group.section.e)
                    }
                    collected
                } ?: EmptyItemList.a
                CommonUtils.x(
                    "MyFlightsTabMapDataProvider",
                    "finished flights=${parsedFlights.size}"
                )
                val regionFactory = UserMapStatsInfo.Companion
                val regionPairs = ArrayList<Any?>()
                val flightsIterator = parsedFlights.iterator()
                while (flightsIterator.hasNext()) {
                    val flightItem = (flightsIterator.next() as MatchRecord2).a
                    val startId = flightItem.h.a.i
                    // Flights missing either id are dropped, so the region list can be shorter
                    // than the logged flight count.
                    if (startId != null) {
                        val endId = flightItem.i.a.i
                        if (endId != null) {
                            regionPairs.add(RegionPair(startId, endId, 1))
                        }
                    }
                }
                // The region pairs and the two fields of arg's bundle produce the state that is
                // emitted.
                val mapData = regionFactory.a(regionPairs)
                val bundle = this.arg as ConfigBundle
                val mapState =
                    MultiPurposeHelper.q(mapData, bundle.b, null, bundle.a)
                (source as FlowCollector4<Any?>).emit(mapState)
            }

            // Kind 13 calls W only when the zoom crosses 0.5 or the second threshold upward. For
            // example, 0.4 to 0.6 triggers it, while 0.6 to 0.4 or 0.6 to 0.7 does not. The stored
            // zoom is updated either way.
            13 -> {
                val zoomValue: Float = (value as Number).toFloat()
                val scaleState = source as ScaleState
                val previousZoom = scaleState.a
                if ((previousZoom < 0.5f && zoomValue >= 0.5f) ||
                    (previousZoom < 0.9777778f && zoomValue >= 0.9777778f)
                ) {
                    ViewUtils2.W(
                        this.arg as MapView2,
                        26
                    )
                }
                scaleState.a = zoomValue
            }

            // Kind 14: for ShowEvent2, it creates the helper on first use and caches it in g,
            // builds a renderable from the current state and colours, and publishes it through h.
            // Hide and dismiss call d on the current renderable if there is one; all other values
            // go to state4.a with arg as the scope.
            14 -> {
                val state4 = source as MapPresenterState
                when (value) {
                    is ShowEvent2 -> {
                        var helper = state4.g
                        if (helper == null) {
                            helper = CommonUtils.e(state4.f)
                            state4.g = helper
                        }
                        val renderable = helper.b(state4)
                        renderable.b(
                            value,
                            state4.b,
                            state4.j,
                            state4.k,
                            (state4.d.value as ColorValue).a,
                            (state4.e.value as ColorValue2).d,
                            state4.l
                        )
                        state4.h.setValue(renderable)
                    }

                    is HideEvent2 -> (state4.h.value as MapRenderable?)?.d()
                    is DismissEvent -> (state4.h.value as MapRenderable?)?.d()
                    else -> state4.a.b(value, this.arg as TaskScope)
                }
            }

            // Kind 15 compares only the low 32 bits as floats. For example, two values whose low
            // floats are equal take the direct-set path even if their high halves differ.
            15 -> {
                val newSize = (value as LongHolder).a
                val sizeAnimator = source as AnimatedFloat
                val oldSize = (sizeAnimator.d() as LongHolder).a
                // Launch only when neither value is the sentinel and the low packed floats differ
                if (oldSize and 0x7fffffff7fffffffL == 9205357640488583168L ||
                    newSize and 0x7fffffff7fffffffL == 9205357640488583168L ||
                    java.lang.Float.intBitsToFloat((oldSize and 4294967295L).toInt()) ==
                    java.lang.Float.intBitsToFloat((newSize and 4294967295L).toInt())
                ) {
                    // Sets the value at once, with no coroutine started, in contrast to the branch
                    // below.
                    sizeAnimator.f(LongHolder(newSize))
                } else {
                    CoroutineLauncher.x(
                        this.arg as TaskScope,
                        null,
                        null,
                        SizeUpdateContinuation(sizeAnimator, newSize, null, 2),
                        3
                    )
                }
            }

            // Kind 16: an index out of range gives null from getOrNull and does nothing. Otherwise
            // the callback stored as the flag's value is read at call time and receives the
            // header's key.
            16 -> {
                val index = (value as Number).toInt()
                val itemHolder = source as ItemsHolder2
                val headerItem = itemHolder.c.getOrNull(index) as HeaderContent?
                if (headerItem != null) {
                    ((this.arg as MutableFlag).value as (ValueSetter) -> Unit)(
                        ValueSetter(
                            headerItem.a()
                        )
                    )
                }
            }

            // Kind 17 acts only on ItemClick; it looks up the first header whose key equals the
            // click's, and no match yields -1, which is skipped.
            17 -> {
                val eventItem = value as ItemEvent
                if (eventItem is ItemClick) {
                    val sourceItems = (source as ItemsHolder2).c
                    val position = sourceItems.indexOfFirst { item ->
                        (item as HeaderContent).a() == eventItem.a
                    }
                    if (position >= 0) {
                        RunArgs.r(
                            position,
                            this.arg as RunArgs
                        )
                    }
                }
            }

            // Kind 18 logs the sign-in result first. A missing identity token yields a Generic
            // error without calling g.y; otherwise the token starts the login flow and the mapped
            // result is emitted.
            18 -> {
                val signInResult = this.arg as AuthFlowWrapper
                val result = value as AppleSignInResult
                TokenLoader.b(
                    signInResult.j,
                    "SignInWithAppleUseCase: result=$result"
                )
                val token = result.identityToken
                val flowResult = if (token == null) {
                    CallFailure(SignInWithAppleUseCase.Error.Generic())
                } else {
                    val loginFlow =
                        signInResult.g.y(SignInContinuation(signInResult, token, null, 22))
                    AuthResultMapper.F(
                        loginFlow as ResultWrapper,
                        signInResult.k
                    )
                }
                (source as FlowCollector4<Any?>).emit(flowResult)
            }

            // Kind 19 emits two successes in order around starting EmptyMarker42: TypedMarker
            // first, then EmptyImpl8. A failure is copied into a new CallFailure.
            19 -> {
                val shareResult = value as ResultWrapper
                when (shareResult) {
                    is SuccessResult -> {
                        (source as FlowCollector4<Any?>).emit(SuccessResult(TypedMarker()))
                        val scope = this.arg as ShareHandler
                        CoroutineLauncher.e(
                            scope.l,
                            null,
                            EmptyMarker42(8, null, scope),
                            3
                        ).s()
                        (source as FlowCollector4<Any?>).emit(SuccessResult(EmptyImpl8()))
                    }

                    is CallFailure -> (source as FlowCollector4<Any?>).emit(
                        CallFailure(shareResult.b)
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Kind 20 sends START once, the first time the count rises above 0.
            20 -> emitFirst((value as Number).toInt())

            // Kind 21 uses source as the terrain property name and arg as the map; both callbacks
            // get the name and value, with 9 on the value path and 10 on the error path.
            21 -> {
                val paramValue = value as Value
                val paramName = source as String
                MapboxLogger.logD(
                    "TerrainStateApplier",
                    "settingProperty: name=$paramName, value=$paramValue ..."
                )
                (this.arg as MapboxMap).setStyleTerrainProperty(paramName, paramValue)
                    .onValue(QueryCallback(paramName, paramValue, 9))
                    .onError(QueryCallback(paramName, paramValue, 10))
            }

            // Kind 22 starts one PropertyApplyTask for each incoming name and StateSource pair,
            // and adds its job to the tracker's list; repeated names are not merged.
            22 -> {
                val (name, flow) = value as Pair<*, *>
                val jobTracker = source as JobTracker
                val activeJobs = jobTracker.c
                val job = CoroutineLauncher.x(
                    jobTracker.b,
                    null,
                    null,
                    PropertyApplyTask(flow as StateSource, name as String, this.arg as MapboxMap, null, 0),
                    3
                )
                activeJobs.add(job)
            }

            // Kind 23 counts open loads: ShowEvent2 adds 1, HideEvent2 and DismissEvent subtract
            // 1, and a count at or below 0 means not loading. For example, show, show, hide leaves
            // 1, still loading; a further hide reaches 0, and d switches to false.
            23 -> {
                val loadingCounter = source as CounterState
                when (value) {
                    is ShowEvent2 -> loadingCounter.a++
                    is HideEvent2 -> loadingCounter.a--
                    is DismissEvent -> loadingCounter.a--
                }
                val activeLoadingCount =
                    if (loadingCounter.a <= 0) 0 else 1
                val loadingState = this.arg as VisibilityState
                val isLoading = loadingState.d
                // i0 and Q run only when the loading state actually flips, not on every event.
                if ((if (isLoading) 1 else 0) != activeLoadingCount) {
                    loadingState.d = activeLoadingCount == 1
                    FragmentUtils.i0(loadingState)
                        .Q()
                }
            }

            // Kind 24 emits nothing for a non-success, a missing payload or a null looked-up
            // entry; otherwise it emits field b of the entry chosen by the key held in arg.
            24 -> {
                val resultWrapper = value as ResultWrapper
                val successResult = resultWrapper as? SuccessResult
                val payload = successResult?.b as ItemHolder3?
                val payloadResult = payload?.a as UserFlightFullStats?
                val flightInfo = payloadResult?.c(
                    (this.arg as StatsHolder).k.a
                )
                val value2 = flightInfo?.b
                if (value2 != null) {
                    (source as FlowCollector4<Any?>).emit(value2)
                }
            }

            else -> {
                // Any kind outside 0 to 24: a null serializer gives SuccessResult(null), and a
                // non-null one is run through Processor.d with arg.
                val maybeSerializer = value as ClassSerializer?
                (source as FlowCollector4<Any?>).emit(
                    try {
                        SuccessResult(
                            if (maybeSerializer != null) Processor.d(
                                this.arg as Processor,
                                maybeSerializer
                            ) else null
                        )
                    } catch (e: CancellationException) {
                        // Rethrown so that coroutine cancellation stops the flow instead of being
                        // emitted as a CallFailure like other throwables.
                        throw e
                    } catch (t: Throwable) {
                        CallFailure(t)
                    }
                )
            }
        }
    }
}

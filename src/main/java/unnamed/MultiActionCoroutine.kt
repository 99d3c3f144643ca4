/*
 * Implements one suspendable two-argument function whose behaviour is chosen by an integer case
 * index, and each case runs its own small state machine over the shared label field. A caller
 * builds an instance through one of the constructors. Then invoke makes a copy through create,
 * handing over its first argument, and runs invokeSuspend on that copy. Each resumption re-enters
 * invokeSuspend, which reads label to find where the suspended case stopped. The captured field
 * carries the case's main input and sometimes a value kept across a suspension, while
 * captured2Value carries the second input. Cases 2 and 12 build further instances of this class,
 * so one case can run another as a nested block.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.time.DurationUnit
import android.os.Build
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import androidx.glance.session.SessionWorker
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.StyleDataLoaded
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects the body that runs.
 * [captured] and [captured2Value] hold the values the selected body works on.
 */
class MultiActionCoroutine(
    val caseIndex: Int,
    completion: Continuation<Any?>?,
    val captured2Value: Any?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>?, Any?> {
    /**
     * Holds the case's first input. In cases 4, 10, 11, 13, 14, 17 and 28, create replaces it with
     * the invoke argument. Cases 1, 2 and 5 reuse it to keep a local value across a suspension.
     * Cases 4, 14 and 28 clear it before suspending.
     */
    var captured: Any? = null
    /**
     * Resume point of the running case: 0 on first entry, then the step number set just before
     * each suspending call. A value a case does not expect throws IllegalStateException. Case 27
     * instead uses it to hold the expected screen id given to its constructor.
     */
    var label: Int = 0

    /**
     * Builds case 22, which waits for the first value from the holder's state and passes it to
     * function.
     */
    constructor(
        holder: StyleStateHolder,
        function: Function1<Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(22, completion, function) {
        captured = holder
    }

    /**
     * Builds case 27. Because that case makes no suspending call, label can hold expectedId
     * instead of a resume point.
     */
    constructor(
        state: UiStateHolder,
        expectedId: Int,
        action: Action,
        completion: Continuation<Any?>?,
    ) : this(27, completion, action) {
        captured = state
        label = expectedId
    }

    /**
     * Builds case 6. A null classifier makes that case finish with null without calling function.
     */
    constructor(
        classifier: TextClassifier?,
        function: Function2<TextClassifier, Continuation<Any?>?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(6, completion, function) {
        captured = classifier
    }

    /**
     * General form used by create's else branch to copy any other case with both captured values
     * kept as they are.
     */
    constructor(
        captured: Any?,
        captured2Value: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, completion, captured2Value) {
        this.captured = captured
    }

    /**
     * Returns a fresh copy bound to completion, so each invoke runs on its own label starting at 0
     * and does not disturb this instance. Cases 1, 2 and 5 keep only captured2Value and fill
     * captured themselves. The cases in the second branch take value as their captured input, so
     * the invoke argument is what they act on. Cases 6, 22 and 27 go through their typed
     * constructors, and every other case copies both fields.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        val continuation = completion as Continuation<Any?>?
        return when (caseIndex) {
            1, 2, 5 -> MultiActionCoroutine(caseIndex, continuation, captured2Value)
            4, 10, 11, 13, 14, 17, 28 -> MultiActionCoroutine(caseIndex, continuation, captured2Value).also {
                it.captured = value
            }
            6 -> MultiActionCoroutine(
                captured as TextClassifier?,
                captured2Value as Function2<TextClassifier, Continuation<Any?>?, Any?>,
                continuation,
            )
            22 -> MultiActionCoroutine(captured as StyleStateHolder, captured2Value as Function1<Any?, Any?>, continuation)
            27 -> MultiActionCoroutine(captured as UiStateHolder, label, captured2Value as Action, continuation)
            else -> MultiActionCoroutine(captured, captured2Value, continuation, caseIndex)
        }
    }

    /**
     * Runs the copy made by create at once, with Unit as the first result. The return value is
     * either the case's result or COROUTINE_SUSPENDED; in the latter case the copy later resumes
     * through invokeSuspend and its final value goes to completion.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? {
        val create = create(p1, p2) as MultiActionCoroutine
        return create.invokeSuspend(Unit)
    }

    /**
     * Dispatches on caseIndex. Within each case, label tells whether this is the first entry or a
     * resume after a suspending call; on a resume, result holds that call's outcome, which
     * throwOnFailure rethrows if it failed. Label is set before each suspending call, so that if
     * the call returns COROUTINE_SUSPENDED the next entry continues past it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex) {
            // Case 0 acts only when the selected entry of captured has an OtherTextValue type: it
            // waits 350 ms, then scrolls the EffectState to Int.MAX_VALUE. With no selected entry,
            // or a different type, it ends at once with Unit.
            0 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val selected = (captured as AddFlightTypes).entries.firstOrNull {
                        (it as TextItem4).selection.selected
                    } as TextItem4?
                    if (selected?.type !is OtherTextValue) return Unit
                    label = 1
                    if (DelayKt.delay(350L, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else if (label == 2) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached both straight after a delay that did not suspend and on a resume at
                // label 1, so the scroll always follows the full delay.
                label = 2
                if (EffectState.scrollTo(captured2Value as EffectState, Int.MAX_VALUE, this) == suspended) return suspended
                return Unit
            }
            // Case 1 fetches from did1.referralCodes until a non-null string comes back, then
            // returns that string. Case 2 runs this case through withTimeoutOrNull with a 2000 ms
            // limit.
            1 -> {
                val did1 = captured2Value as DidStore
                var str: String?
                var fetched: Any?
                // Resuming at label 1 goes straight into the polling loop with the fetched result.
                if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    fetched = result
                } else {
                    if (label == 0) {
                        ResultUtils.throwOnFailure(result)
                        str = null
                    } else if (label == 2) {
                        str = captured as String?
                        ResultUtils.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Captured was set to the null string just before the pause, so on a resume at
                    // label 2 this check falls through and a fresh fetch starts.
                    if (str != null) return str
                    captured = null
                    label = 1
                    fetched = did1.referralCodes.latest(this)
                    if (fetched == suspended) return suspended
                }
                while (true) {
                    // Each fetch is reduced to a string by getOrDefault with a null default. While
                    // that string is null, the loop waits 100 ms and fetches again. Example: two
                    // null results followed by a code mean two pauses, about 200 ms in all, and
                    // the code returned from the third fetch.
                    str = Preconditions2.getOrDefault(fetched as AuthResult, null) as String?
                    if (str == null) {
                        val pause = DurationUtils.toDuration(100L, DurationUnit.MILLISECONDS)
                        captured = str
                        label = 2
                        if (DelayKt.delayFor(pause, this) == suspended) return suspended
                    }
                    // Only a non-null string leaves the loop. After a pause that completed without
                    // suspending, str is still null and the loop goes on to the next fetch.
                    if (str != null) break
                    captured = null
                    label = 1
                    fetched = did1.referralCodes.latest(this)
                    if (fetched == suspended) return suspended
                }
                return str
            }
            // Case 2 reads a referral code through case 1 with a 2000 ms limit and logs it, then
            // requests a token with that code, then starts sync and logs the outcome. These steps
            // run strictly in that order and resume at labels 1, 2 and 3.
            2 -> {
                val did1 = captured2Value as DidStore
                val tokenResult: AuthResult?
                val syncResult: Any?
                if (label == 3) {
                    // The token result was stored in captured before the sync call, because the
                    // final log still needs it after a resume at label 3.
                    tokenResult = captured as AuthResult?
                    ResultUtils.throwOnFailure(result)
                    syncResult = result
                } else {
                    val tokenValue: Any?
                    if (label == 2) {
                        ResultUtils.throwOnFailure(result)
                        tokenValue = result
                    } else {
                        val refCode: Any?
                        if (label == 1) {
                            ResultUtils.throwOnFailure(result)
                            refCode = result
                        } else if (label == 0) {
                            ResultUtils.throwOnFailure(result)
                            val timeout = DurationUtils.toDuration(2000L, DurationUnit.MILLISECONDS)
                            // A new case 1 instance over the same DidStore, handed to the timeout
                            // helper as the block it runs.
                            val lambda1 = MultiActionCoroutine(1, null, did1)
                            label = 1
                            refCode = FlowConverter.withTimeoutOrNull(timeout, lambda1, this)
                            if (refCode == suspended) return suspended
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        val s = refCode as String?
                        WuLogger.log("OnboardingVm init. refCode=$s")
                        // The referral code may be null here, and StatusInfo receives it unchanged
                        // together with false.
                        val status = StatusInfo(false, s)
                        label = 2
                        tokenValue = did1.tokens.requestToken(status, this)
                        if (tokenValue == suspended) return suspended
                    }
                    tokenResult = tokenValue as AuthResult?
                    captured = tokenResult
                    label = 3
                    syncResult = did1.sync.start(this)
                    if (syncResult == suspended) return suspended
                }
                // Only whether a token was received is logged, never the token itself.
                WuLogger.log("OnboardingVm token(${tokenResult is AttachSuccess}) and sync($syncResult) done.")
                return Unit
            }
            // Case 3 fetches key from the KeyedSource and returns the fetched value, whether it
            // came back at once or on a resume at label 1.
            3 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val source = captured as KeyedSource
                    val key = captured2Value as String
                    label = 1
                    val o2 = KeyedSource.fetch(source, key, this)
                    if (o2 == suspended) return suspended
                    return o2
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Case 4 stores a successful search-history result. Any outcome other than
            // AttachSuccess ends with Unit. A failure of the upsert other than cancellation is
            // swallowed, so the case still ends with Unit.
            4 -> {
                val outcome = captured as AuthResult?
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    if (outcome !is AttachSuccess) return Unit
                    val combiner = captured2Value as FlowCombiner
                    try {
                        val store = combiner.historyStore
                        val record = SearchHistoryRecord(outcome.value as SearchHistory)
                        // Captured is cleared before suspending because outcome is not read again
                        // after the upsert.
                        captured = null
                        label = 1
                        if (store.dao.upsert("", record, this) == suspended) return suspended
                    } catch (th: CancellationException) {
                        throw th
                    } catch (th: Throwable) {
                        return Unit
                    }
                } else if (label == 1) {
                    // On a resume, a failed upsert arrives as result, so the same catch rules
                    // apply here as around the call itself.
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (th: CancellationException) {
                        throw th
                    } catch (th: Throwable) {
                        return Unit
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Case 5 runs an ImportBlock inside coroutineScope and appends the returned collection
            // to the view model's jobs list.
            5 -> {
                val jobs: MutableList<Any?>
                val loaded: Any?
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val viewModel = captured2Value as ImportViewModel
                    jobs = viewModel.jobs
                    // The list is kept in captured so it can be read back after a resume at label
                    // 1. It is read back as an ArrayList, so the view model's jobs must be of that
                    // type.
                    captured = jobs
                    label = 1
                    loaded = ScopeBuilders.coroutineScope(ImportBlock(2, null, viewModel), this)
                    if (loaded == suspended) return suspended
                } else if (label == 1) {
                    jobs = captured as ArrayList<Any?>
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                jobs.addAll(loaded as Collection<Any?>)
                return Unit
            }
            // Case 6 returns whatever function produces. It passes COROUTINE_SUSPENDED through, so
            // the caller waits for the function's result.
            6 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val classifier = captured as TextClassifier? ?: return null
                    val function = captured2Value as Function2<TextClassifier, Continuation<Any?>?, Any?>
                    label = 1
                    val o2 = function.invoke(classifier, this)
                    if (o2 == suspended) return suspended
                    return o2
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Case 7 seeds a ScaleState with the holder's current value as a float. It then
            // collects a snapshot flow of the holder into a FlowStep bound to that scale and the
            // map view, and ends only when collect returns.
            7 -> {
                val holder = captured as ScaleHolder
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val scale = ScaleState()
                    scale.current = (holder.value as Number).toFloat()
                    val flow = FlowBuilder.snapshotFlow(FlowOp(holder, 1))
                    val step = FlowStep(13, scale, captured2Value as MapView2)
                    label = 1
                    if (flow.collect(step, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Case 8 moves the pointer block to the style with argument 1 and returns what moveTo
            // returns.
            8 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val block = captured as PointerHolder
                    val style = captured2Value as StyleHolder
                    label = 1
                    val o2 = block.moveTo(style, 1, this)
                    if (o2 == suspended) return suspended
                    return o2
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Case 9 removes the trip with the given id from the trip cache, then removes the
            // all_friends_trips entry from the list cache. The second removal starts only after
            // the first has finished.
            9 -> {
                val caches = (captured as TripFetcher).caches
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val id = (captured2Value as FetchArgs).id
                    label = 1
                    if ((caches as TripCaches).tripCache.store.remove(id, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else if (label == 2) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 2
                if ((caches as TripCaches).listCache.store.remove("all_friends_trips", this) == suspended) return suspended
                return Unit
            }
            // Case 10 takes a pair from the invoke argument, with a StyleHolder first and a
            // DistanceState second, and passes both with 0 to the owner's update.
            10 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val pair = captured as Pair<*, *>
                    val style = pair.first as StyleHolder
                    val distance = pair.second as DistanceState
                    val owner = captured2Value as StatsOwner
                    label = 1
                    if (owner.update(style, distance, 0, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Case 11 removes the session with the given id from the map; if one was there, it
            // cancels its job, marks it inactive and closes its channel. It makes no suspending
            // call and finishes in one pass.
            11 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val sessionMap = captured as SessionMap
                    val key = (captured2Value as Session).id
                    label = 1
                    val removed = sessionMap.sessions.remove(key) as Session?
                    if (removed != null) {
                        removed.job.cancel(null)
                        removed.active.set(false)
                        removed.channel.close(null)
                    }
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Case 12 hands case 11, for the same session, to runLocked on the worker's lock and
            // ends when runLocked returns.
            12 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val lock = (captured as SessionWorker).h
                    // Case 11 is built with captured left null, and create fills it from its
                    // argument. So runLocked has to invoke this block with the session map as its
                    // argument.
                    val removal = MultiActionCoroutine(11, null, captured2Value as Session)
                    label = 1
                    if ((lock as MutexLock).runLocked(removal, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Case 13 builds two blocks from the worker and the session and runs them through
            // runScoped, inside a ContextBlock carrying the worker's context. It returns what
            // runScoped returns.
            13 -> {
                val worker = captured2Value as SessionWorker
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val session = captured as WorkerSession
                    val context = worker.a
                    val p = FlowBuilder2(session, worker, null, 2)
                    val oj = FlowBuilder3(worker, session, null)
                    label = 1
                    val o2 = CoroutineLauncher.runScoped(ContextBlock(context, oj, p, null, 17), this)
                    if (o2 == suspended) return suspended
                    return o2
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Case 14 sends the invoke argument into the forwarder's sink. Item is read before
            // captured is cleared, so the value still reaches send.
            14 -> {
                val item = captured
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val sink = (captured2Value as ItemForwarder).sink
                    captured = null
                    label = 1
                    if (sink.send(item as ChannelItem, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Case 15 turns one flight into a single-element route list and shares it in
            // ShareFlight overview mode. It uses the given map state, or a new MapState2 when none
            // was given.
            15 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val flight = captured as FlightInfo2
                    val departure = flight.departure
                    val arrival = flight.arrival
                    val destination = FlightRouteInput(
                        flight.carrier,
                        departure.code,
                        departure.date,
                        flight.number,
                        arrival.code,
                        arrival.date,
                        1,
                    )
                    val inputs = Collections.singletonList(destination)
                    val state = captured2Value as MapState2?
                    val mapState = state ?: MapState2()
                    val mode = OverviewMode(ShareType.ShareFlight, 2)
                    label = 1
                    val o2 = ShareLauncher.share(inputs, mapState, mode, this)
                    if (o2 == suspended) return suspended
                    return o2
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Case 16 passes the body map to BundleUtil.process with the given state, or
            // BundleUtil.defaultState when that state is null, and returns the result.
            16 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val map = captured as BodyMap
                    val state = captured2Value as MapState2?
                    val mapState = state ?: BundleUtil.defaultState
                    label = 1
                    val o2 = BundleUtil.process(map, mapState, this)
                    if (o2 == suspended) return suspended
                    return o2
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Case 17 wraps a copy of the response payload in AttachSuccess and delivers it to the
            // handler's results. It then returns whatever complete() gives on the original holder.
            17 -> {
                val apiResponse = captured as TransformableApiResponse
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val copy = TransformableApiResponse((apiResponse.holder as ResponseHolder).payload)
                    val success = AttachSuccess(copy)
                    val results = (captured2Value as AuthHandler).results
                    // The response is stored back into captured, so that after a resume the final
                    // complete() call can read it again.
                    captured = apiResponse
                    label = 1
                    if (AddFlightToUserCalendarUseCase.deliver(success, results, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return (apiResponse.holder as ResponseHolder).complete()
            }
            // Case 18 waits for the snackbar's display time, then dismisses it by resuming its
            // continuation with Dismissed, but only if that continuation is still active. With no
            // snackbar it ends at once.
            18 -> {
                val snackbar = captured as ParcelHolder?
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    if (snackbar == null) return Unit
                    val duration = (snackbar as PairKeyHolder).visuals.duration
                    val accessibility = captured2Value as ContextHolder?
                    val ordinal = duration.ordinal
                    // Starts at Long.MAX_VALUE. It keeps that value only on the API 29+ path when
                    // the recommended timeout comes back as Int.MAX_VALUE.
                    var timeout = Long.MAX_VALUE
                    // Base timeout by duration kind, then adjusted for accessibility settings.
                    val requested: Long
                    // Ordinal 0 gives 4000 ms, ordinal 1 gives 10000 ms, and ordinal 2 gives
                    // Long.MAX_VALUE, which in effect means no timeout. Any other ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw NoWhenBranchMatchedException()
                            }
                            requested = Long.MAX_VALUE
                        } else {
                            requested = 10000L
                        }
                    } else {
                        requested = 4000L
                    }
                    if (accessibility != null) {
                        val manager: AccessibilityManager = (accessibility as AndroidAccessibility).accessibilityManager
                        // With accessibility available, only a finite request on API 29 or later
                        // is adjusted. For example, 4000 ms goes to recommendedTimeoutMillis and
                        // the returned value is used. The Long.MAX_VALUE kind fails the first test
                        // and stays unchanged, and on older APIs the request is used as it is.
                        if (requested < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                            val recommended = AccessibilityApi29.recommendedTimeoutMillis(manager, requested.toInt(), 3)
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        } else {
                            timeout = requested
                        }
                    } else {
                        timeout = requested
                    }
                    label = 1
                    if (DelayKt.delay(timeout, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The snackbar is taken from captured on every entry, so after a resume at label 1
                // the same one is dismissed here.
                val continuation = (snackbar as PairKeyHolder).continuation
                if (continuation.isActive()) {
                    continuation.resumeWith(SnackbarResult.Dismissed)
                }
                return Unit
            }
            // Case 19 animates the holder's animator to 0, with captured2Value as the spec and
            // null and 12 as the remaining arguments. It ends when animateTo returns.
            19 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val animator = (captured as Animator2Holder).animator as Animator2
                    val target = 0.0f
                    val spec = captured2Value as CacheValue
                    label = 1
                    if (Animator2.animateTo(animator, target, spec, null, this, 12) == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Case 20 waits for the first value awaitFirst yields over the holder's state and
            // hands it to the callback. Case 22 follows the same steps with a StyleStateHolder and
            // a plain function.
            20 -> {
                val value: Any?
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val state = (captured as FlowHolder).state
                    val op = FlowOpHolder(3, state)
                    label = 1
                    value = FlowConverter.awaitFirst(op, this)
                    if (value == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    value = result
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val function1 = captured2Value as PositionCallback
                function1.invoke(value)
                return Unit
            }
            // Case 21 collects the event stream into an EventCollector bound to the flow holder.
            // Any resume at label 1 goes to afterCollect, and whatever it returns is thrown.
            21 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The collected flow never completes normally.
                    throw CollectErrors.afterCollect(result)
                }
                ResultUtils.throwOnFailure(result)
                val stream = (captured as EventSourceHolder).eventStream
                val collector = EventCollector(captured2Value as FlowHolder, 22)
                label = 1
                stream.flow.collect(collector, this)
                return suspended
            }
            // Case 22 resumes at label 1 with the awaited value in result and passes that value to
            // the function unchanged, null included.
            22 -> {
                val value: Any?
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val state = (captured as StyleStateHolder).state
                    val op = FlowOpHolder(3, state)
                    label = 1
                    value = FlowConverter.awaitFirst(op, this)
                    if (value == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    value = result
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val function1 = captured2Value as Function1<Any?, Any?>
                function1.invoke(value)
                return Unit
            }
            // Case 23 waits for the first style-loaded event from the map's observers, or null.
            // Only when an event arrived does it copy the holder's pendingValue into its state.
            23 -> {
                val loaded: Any?
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val stream = (captured as MapEventsOwner).observers().styleLoaded
                    label = 1
                    loaded = FlowConverter.awaitFirstOrNull(stream, this)
                    if (loaded == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (loaded as StyleDataLoaded? != null) {
                    val holder = captured2Value as StyleStateHolder
                    holder.state.update(holder.pendingValue)
                }
                return Unit
            }
            // Case 24 builds a calendar entry from the subscribed flight and its route, adds it to
            // the calendar, and logs the add result. When PairProbe.from gives null, nothing is
            // added or logged.
            24 -> {
                val added: Any?
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val flight = (captured as SubscriptionEvent).flight
                    val route = flight.route
                    val entry = PairProbe.from(flight, route) ?: return Unit
                    val calendar = (captured2Value as CalendarSubscriber).calendar
                    val action = ActionHolder(2, entry, true)
                    label = 1
                    added = calendar.add(action, this)
                    if (added == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    added = result
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                WuLogger.log("SubscribedToFlightListener. add to calendar=$added")
                return Unit
            }
            // Case 25 runs initialize to completion and only then starts refresh. Label 2 marks
            // that refresh has finished.
            25 -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val initializer = captured as Initializer
                    label = 1
                    if (initializer.initialize(this) == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else if (label == 2) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val refresher = captured2Value as Refresher
                label = 2
                if (refresher.refresh(this) == suspended) return suspended
                return Unit
            }
            // Case 26 collects the binder's updates into a FlowStep bound to the binder and the
            // MapboxMap. It returns and resumes the same way as case 21.
            26 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The collected flow never completes normally.
                    throw CollectErrors.afterCollect(result)
                }
                ResultUtils.throwOnFailure(result)
                val binder = captured as MapBinder
                val updates = binder.updates
                val step = FlowStep(22, binder, captured2Value as MapboxMap)
                label = 1
                updates.collect(step, this)
                return suspended
            }
            // Case 27 never suspends and never treats label as a step: it triggers the action only
            // when the current screen state's id equals the id kept in label. Example: built with
            // expectedId 3, it triggers only while the state's id is 3.
            27 -> {
                ResultUtils.throwOnFailure(result)
                if (((captured as UiStateHolder).state.value as ScreenState).id == label) {
                    Action.trigger(captured2Value as Action)
                }
                return Unit
            }
            // Case 28 emits the invoke argument to the collector. As in case 14, the value is read
            // before captured is cleared.
            28 -> {
                val value = captured
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val collector = captured2Value as ValueCollector
                    captured = null
                    label = 1
                    if (collector.emit(value, this) == suspended) return suspended
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val attachment = (captured2Value as UploadRequest).payload as Attachment
                    label = 1
                    val o2 = CoroutineLauncher.withContext(DispatcherProvider.io, AttachmentTask(14, null, attachment), this)
                    if (o2 == suspended) return suspended
                    return o2
                } else if (label == 1) {
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}

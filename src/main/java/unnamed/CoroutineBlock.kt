/*
 * Runs one of ten suspend bodies chosen by caseId, each written as a resumable state machine.
 * label records where to resume, and the receiver and arg0 to arg3 fields carry captured values
 * plus any locals that must survive a suspension. A caller invokes the object with a value and a
 * completion. invoke asks create for a fresh instance with the same captured fields and caseId,
 * then runs invokeSuspend on it from label 0. Every body sets label to 1 before its suspending
 * call, and on resume reads its result and saved locals back. A label other than 0 or 1 throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.time.ZonedDateTime
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector as FlowCollector8

/** Several suspend lambdas merged into one class; [caseId] selects the body that runs. */
class CoroutineBlock : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 means start the body, 1 means resume after its single suspension point; any
     * other value makes invokeSuspend throw.
     */
    @JvmField
    var label = 0

    /**
     * Picks the branch in both create and invokeSuspend; 0 to 8 have their own bodies, and every
     * other value runs the last branch, which casts arg2 and arg3 to UpdateService and ValueBox.
     */
    @JvmField
    val caseId: Int

    /**
     * Mutable because the last branch overwrites it with extra while suspended.
     */
    @JvmField
    var arg1: Any? = null

    @JvmField
    val arg2: Any?

    @JvmField
    val arg3: Any?

    @JvmField
    var arg0: Any? = null

    /**
     * Holds the value the lambda was invoked with, except in cases 1 to 3. Cases 4, 5 and the last
     * branch null it before suspending, and cases 5, 8 and the last branch reuse other fields to
     * hold locals.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Only used for the last branch; arg0 and arg1 start null and receiver is set by create.
     */
    constructor(service: UpdateService, box: ValueBox, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 9
        arg2 = service
        arg3 = box
    }

    /**
     * Leaves arg0 and receiver null; create uses it for cases 5 and 8, which later use arg0 as
     * storage across suspension.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Leaves receiver null; create fills it with the invocation value for cases 0, 4, 6 and 7.
     */
    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Copies receiver as well; create uses this form for cases 1 to 3, so those bodies see this
     * instance's receiver rather than the invocation value.
     */
    constructor(
        receiver: Any?,
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        completion: Continuation<Any?>?,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * value is dropped for cases 1 to 3 and becomes receiver in every other case; the else branch
     * casts arg2 and arg3, so it throws ClassCastException if they hold other types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseId) {
            0 -> CoroutineBlock(arg0, arg1, arg2, arg3, continuation, 0).also {
                it.receiver = value
            }

            1 -> CoroutineBlock(receiver, arg0, arg1, arg2, arg3, continuation, 1)
            2 -> CoroutineBlock(receiver, arg0, arg1, arg2, arg3, continuation, 2)
            3 -> CoroutineBlock(receiver, arg0, arg1, arg2, arg3, continuation, 3)

            4 -> CoroutineBlock(arg0, arg1, arg2, arg3, continuation, 4).also {
                it.receiver = value
            }

            5 -> CoroutineBlock(arg1, arg2, arg3, continuation, 5).also {
                it.receiver = value
            }

            6 -> CoroutineBlock(arg0, arg1, arg2, arg3, continuation, 6).also {
                it.receiver = value
            }

            7 -> CoroutineBlock(arg0, arg1, arg2, arg3, continuation, 7).also {
                it.receiver = value
            }

            8 -> CoroutineBlock(arg1, arg2, arg3, continuation, 8).also {
                it.receiver = value
            }

            else -> CoroutineBlock(arg2 as UpdateService, arg3 as ValueBox, continuation).also {
                it.receiver = value
            }
        }
    }

    /**
     * p2 must be a Continuation or the cast throws; the new instance, not this one, runs the body.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block = create(p1, p2 as Continuation<*>) as CoroutineBlock
        // Case 0 never returns a value (it either suspends or throws), so reporting suspension
        // here matches what its body does.
        if (caseId == 0) {
            block.invokeSuspend(Result.success(Unit))
            return COROUTINE_SUSPENDED
        }
        return block.invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {

        when (caseId) {
            // Publishes the session factory in holder.current while session.serve runs, and clears
            // it when serve fails.
            0 -> {
                val holder = arg2 as SessionHolder
                val session = arg0 as Session
                val error: Throwable
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as CoroutineScope
                        val view = session.view
                        val callbackHolder = ActionModeCallbackHolder(view)
                        val factory = SessionFactory(session.view, GoOn(arg3 as Handler2), callbackHolder)

                        // Runs only when SessionConfig.enabled is set, before arg1 is applied to
                        // the factory and before holder.current is assigned.
                        if (SessionConfig.enabled) {
                            ie4.x(scope, null, null, SuspendLambdaTask2(holder, callbackHolder, null, 5), 3)
                        }

                        (arg1 as Function1<SessionFactory, Unit>?)?.invoke(factory)
                        // Set only after the optional arg1 callback has been given the factory.
                        holder.current = factory

                        // Returns COROUTINE_SUSPENDED whatever serve returns, so this body
                        // continues only through resumption; an exception thrown by serve at once
                        // is caught and handled below.
                        error = try {
                            label = 1
                            session.serve(factory, this)
                            return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            e
                        }
                    }

                    // A normal resumption is turned into a KotlinNothingValueException, so on
                    // every path this body ends by throwing.
                    1 -> error = try {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    } catch (e: Throwable) {
                        e
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Runs after serve throws at once or resumes later, never while suspended, so
                // holder.current does not keep a dead factory.
                holder.current = null
                throw error
            }

            // Collects the flow built from arg0 into a collector wrapping toggle, then releases
            // toggle once collection ends, successfully or not.
            1 -> {
                val toggle = receiver as ToggleState
                val error: Throwable? = when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val source = arg0 as ObservedState
                            val flow = fd2.m0(StateReader(source, 7))
                            val collector = FlowCollector3(
                                toggle,
                                arg1 as RequestSlot, arg2 as LaunchPairCoroutine,
                                arg3 as Clock, 2
                            )
                            label = 1

                            // If collect finishes without suspending, control falls through with
                            // no error to the release step.
                            if (flow.collect(collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }

                    1 -> try {
                        result.getOrThrow()
                        null
                    } catch (e: Throwable) {
                        e
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Release happens before any error is rethrown, and is skipped only while the
                // coroutine is suspended.
                ToggleCleanup.release(toggle)
                if (error != null) throw error
                return Unit
            }

            // Works out a cursor rectangle for the selection end and asks requester to reveal it.
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val requester = receiver as FlowTransformable
                        val value = arg0 as Receiver
                        val index = (arg1 as ToggleState).textParams
                        val layout = (arg2 as ViewportMapper).layout
                        val mapper = arg3 as IntMapper
                        // Set before the rectangle is computed; nothing below suspends until
                        // reveal is called.
                        label = 1

                        val byteOffset = mapper.map(TextRanges.end(value.selection))

                        // For text of length 3, offset 1 gives cursorRect(1) and offset 3 gives
                        // cursorRect(2). Only offset 0 on empty text falls to the default
                        // rectangle.
                        val indicator = if (byteOffset < layout.input.text.value.length) {
                            layout.cursorRect(byteOffset)
                        } else if (byteOffset != 0) {
                            layout.cursorRect(byteOffset - 1)
                        } else {
                            TextMeasure.defaultSize(index.style, index.density, index.fonts).let {
                                // A 1-wide rect at the origin whose bottom is the low 32 bits of
                                // the packed size, read as an Int.
                                FloatRect(0f, 0f, 1f, (it and 0xffffffffL).toInt().toFloat())
                            }
                        }

                        if (requester.reveal(indicator, this) ==
                            COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED

                        return Unit
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Starts an interceptor chain at index 0 over the loader's interceptors; arg3 only
            // matters as a non-null flag.
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val image = receiver as ImageRequest
                        val chain = InterceptorChain(
                            image, (arg0 as ImageLoaderCore).interceptors, 0, image,
                            arg1 as ImageSize, arg2 as ImageEventListener, arg3 != null
                        )
                        label = 1
                        // Returns proceed's value directly: either a finished result or
                        // COROUTINE_SUSPENDED, in which case label 1 returns the resumed value.
                        return chain.proceed(image, this)
                    }

                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Saves the items of a SuccessResult in storage under a key built from arg1 to arg3;
            // any other outcome returns Unit at once.
            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val outcome = receiver as ResultPair4
                        if (outcome !is SuccessResult) return Unit

                        val repository = arg0 as ContentRepository
                        // Failures while building the key or saving are swallowed and the body
                        // returns Unit. CancellationException is rethrown so cancellation still
                        // propagates.
                        try {
                            val store = repository.store
                            val key = ContentRepository.cacheKey(
                                repository,
                                arg1 as String, arg2 as String,
                                arg3 as String
                            )

                            val body = ResponseBody(outcome.items as List<Any?>)

                            // Drops the outcome reference before suspending; body has already
                            // taken the items.
                            receiver = null
                            label = 1
                            if (store.storage.save(key, body, this) ==
                                COROUTINE_SUSPENDED
                            ) return COROUTINE_SUSPENDED
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            return Unit
                        }
                        return Unit
                    }

                    // A failed save seen on resume is treated the same way: swallowed unless it is
                    // a cancellation.
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            return Unit
                        }
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Runs a MultiActionCoroutine built from arg2 and arg3 through ie4.K with the shared
            // dispatcher, then stores whatever it produced into the state holder.
            5 -> {
                val state: MutableStateHolder<Any?, *>
                val value: Any?

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        state = receiver as MutableStateHolder<Any?, *>
                        val dispatcher = DispatcherHolder.dispatcher
                        val task = MultiActionCoroutine(arg2 as MapRoute, arg3 as MapState2, null, 15)
                        receiver = null
                        // The holder is kept in arg0 because receiver is cleared and locals are
                        // lost on suspension.
                        arg0 = state
                        label = 1
                        value = ie4.K(dispatcher, task, this)
                        if (value == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        state = arg0 as MutableStateHolder<Any?, *>
                        value = result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached whether the call completed at once or after resumption.
                state.value = value
                return Unit
            }

            // Hands source and a CollectTask over the scope and arg1 to arg3 to e41.e, then
            // finishes with Unit.
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = receiver as CoroutineScope
                        val source = arg0 as AdapterRunnable
                        val task = CollectTask(
                            scope,
                            arg1 as ItemSource, arg2 as Labeled, arg3 as FlowCollector8,
                            null, 2
                        )
                        label = 1
                        if (e41.e(source, task, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }

                    1 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Wraps the scope, arg1, arg2, arg0 and arg3 in an EffectState, then invokes arg0
            // itself with that state.
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val effectState = EffectState(
                            receiver as CoroutineScope,
                            arg1 as EffectOwner, arg2 as CoroutineScope,
                            arg0 as Function2<Any?, Continuation<Any?>, Any?>,
                            arg3 as AtomicReference<Result<Unit>?>
                        )

                        val block = arg0 as Function2<EffectState, Continuation<Any?>, Any?>

                        label = 1
                        // Returns the block's result directly, which may be COROUTINE_SUSPENDED;
                        // label 1 then returns the resumed value.
                        return block.invoke(effectState, this)
                    }

                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Scrolls by each drag delta until an event marked final arrives, receiving events
            // from session.events and feeding their positions to the velocity trackers.
            8 -> {
                val axis = arg2 as ScrollAxis
                val eventRef = arg3 as EventRef
                val session = arg1 as DragSession
                val scope: ScrollByScope
                var ref: EventRef
                var received: Any?

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = receiver as ScrollByScope
                        // The first event is scrolled before any waiting; if it is already final,
                        // nothing is received.
                        val delta = axis.offsetToFloat(axis.reverseOffset((eventRef.event as DragDelta).delta))
                        val logic = session.scrollLogic
                        logic.axisValue(logic.reverseOffset(scope.scrollBy(1, logic.floatToOffset(logic.reverseDelta(delta)))))
                        if ((eventRef.event as DragDelta).isFinal) {
                            return Unit
                        }
                        val events = session.events
                        // scope and eventRef are parked in fields so label 1 can restore them
                        // after the receive resumes.
                        receiver = scope
                        arg0 = eventRef
                        label = 1
                        received = ie4.j(ReceiveEventTask(28, null, events), this)
                        if (received == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        ref = eventRef
                    }

                    1 -> {
                        ref = arg0 as EventRef
                        scope = receiver as ScrollByScope
                        received = result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                while (true) {
                    // ref is always the same object as eventRef, so this replaces the event that
                    // the lines below read.
                    ref.event = received
                    val current = eventRef.event as DragDelta
                    val trackers = session.velocityTrackers
                    val time = current.uptime
                    val position = current.delta
                    (trackers.x as AxisVelocityTracker).addSample(Float.fromBits((position shr 32).toInt()), time)
                    (trackers.y as AxisVelocityTracker).addSample(Float.fromBits((position and 0xffffffffL).toInt()), time)

                    // At most one already-queued event is taken per loop pass. Its samples are
                    // recorded separately, then it is merged into the current event, so one scroll
                    // covers both.
                    val pending = DragSession.pollEvent(session.events)
                    if (pending != null) {
                        val pendingTrackers = session.velocityTrackers
                        val pendingTime = pending.uptime
                        val pendingPosition = pending.delta
                        (pendingTrackers.x as AxisVelocityTracker).addSample(
                            Float.fromBits((pendingPosition shr 32).toInt()), pendingTime
                        )
                        (pendingTrackers.y as AxisVelocityTracker).addSample(
                            Float.fromBits((pendingPosition and 0xffffffffL).toInt()), pendingTime
                        )
                        eventRef.event = (eventRef.event as DragDelta).merge(pending)
                    }

                    val delta = axis.offsetToFloat(axis.reverseOffset((eventRef.event as DragDelta).delta))
                    val logic = session.scrollLogic
                    logic.axisValue(logic.reverseOffset(scope.scrollBy(1, logic.floatToOffset(logic.reverseDelta(delta)))))
                    // The loop ends only on a final event; otherwise it waits for the next one,
                    // and label stays 1 across iterations.
                    if ((eventRef.event as DragDelta).isFinal) {
                        break
                    }
                    val events = session.events
                    receiver = scope
                    arg0 = eventRef
                    label = 1
                    received = ie4.j(ReceiveEventTask(28, null, events), this)
                    if (received == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    ref = eventRef
                }
                return Unit
            }

            else -> {
                // Builds an UpdateRequest from the unsubscribe response and the account in arg3,
                // emits it to the service's requests, and returns the key and extra.
                val key: EntityKey
                val extra: ExtraValue?

                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val holder = receiver as CallResult
                        val response = holder.payload as UnsubscribeFromFlightResponseObj
                        key = ValueHolder14.fromString(response.id)
                        // Null when the response has no extra value.
                        extra = response.extra?.resolve()

                        val requests = (arg2 as UpdateService).requests
                        val account = (arg3 as ValueBox).value as Account
                        val schedule = response.schedule
                        // A snapshot is made only when the response has a schedule, stamped with
                        // the current time.
                        val snapshot = if (schedule == null) {
                            null
                        } else {
                            val time = ZonedDateTime.now()
                            ScheduleSnapshot(schedule, time, 1)
                        }
                        val request = UpdateRequest(account, key, snapshot, extra, 12)
                        // key and extra are stored in arg0 and arg1 so the resumed path can build
                        // the same UpdateResult.
                        receiver = null
                        arg0 = key
                        arg1 = extra
                        label = 1
                        if (requests.emit(request, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    // On resume, the saved key and extra are restored before result.getOrThrow,
                    // which rethrows a failed emit.
                    1 -> {
                        extra = arg1 as ExtraValue?
                        key = arg0 as EntityKey
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached either when emit completes without suspending or after it resumes
                // successfully.
                return UpdateResult(key, extra)
            }
        }
    }
}

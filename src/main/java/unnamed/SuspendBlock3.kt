/*
 * Runs one of many suspend bodies from a single two-argument suspend lambda class, choosing the
 * body by caseId: 0 through 28, plus a fallback body. A block is built holding a captured argument
 * and sometimes a captured receiver. create makes a fresh copy tied to a completion, and for some
 * cases to the invocation value. invoke builds that copy and starts its invokeSuspend, which runs
 * the chosen body as a label-driven state machine that can suspend and later resume at its next
 * step. Most bodies pass the captured values to one suspending call, such as a store update, a
 * flow collection or a channel registration, and return Unit; a few return the callee's value. The
 * companion's publishCapabilities is a separate resumable function used by case 9.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.IntentFilter
import com.mapbox.maps.ColorTheme
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.TransitionOptions
import kotlin.KotlinNothingValueException
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.ContinuationImpl as ContinuationBase

/**
 * Suspend blocks of several call sites sharing one class; [caseId] selects the body that runs.
 */
class SuspendBlock3 : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Resume point of the state machine. It is 0 on the first run and is set to the next step just
     * before each suspending call, so a resumed invokeSuspend continues after that call. A label
     * outside a body's known steps makes the body throw the resume-before-invoke error.
     */
    @JvmField
    var label = 0

    /**
     * Selects the body in create, invoke and invokeSuspend; it is fixed at construction and
     * carried into every copy that create makes.
     */
    @JvmField
    val caseId: Int

    /**
     * Value captured when the block was built; its type depends on caseId, for example an item
     * array for cases 1 and 5 or a MapboxMap for case 4. The receiver field below holds either a
     * second captured value or, for the cases listed in create, the value the block is invoked
     * with. Several bodies also keep a value in receiver across a suspension and set it to null
     * once it is no longer needed.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Leaves receiver null; create uses this form for the cases that set receiver from the
     * invocation value right after construction. The arity 2 passed to the base class matches the
     * two-parameter invoke.
     */
    constructor(caseId: Int, completion: Continuation<Any?>?, argument: Any?) : super(2, completion) {
        this.caseId = caseId
        this.argument = argument
    }

    /**
     * Copies both captured values; create uses this form for the cases in 0..28 that do not take
     * the invocation value.
     */
    constructor(receiver: Any?, argument: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Builds the fallback body. caseId 29 lies outside 0..28, so create and invokeSuspend send it
     * to their else branches, which invoke the stored lambda with the scope.
     */
    constructor(function: (Any?, Any?) -> Any?, scope: WorkScope, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 29
        receiver = function as SuspendLambda
        argument = scope
    }

    /**
     * Makes a new block for each run, so its label starts at 0 and is not shared with the instance
     * that was invoked. Example: caseId 8 invoked with a channel source gets that source as its
     * receiver; caseId 5 keeps its captured owner; caseId 29 is rebuilt through the
     * lambda-and-scope constructor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val continuation = completion as Continuation<Any?>
        when (caseId) {
            // These blocks take the invocation value as their receiver.
            2, 8, 9, 10, 13, 16, 27 -> {
                // The receiver is assigned after construction because this constructor takes none.
                val block = SuspendBlock3(caseId, continuation, argument)
                block.receiver = value
                return block
            }
            in 0..28 -> return SuspendBlock3(receiver, argument, continuation, caseId)
            else -> return SuspendBlock3(receiver as (Any?, Any?) -> Any?, argument as WorkScope, continuation)
        }
    }

    /**
     * Creates a fresh block from the invocation value and from the continuation passed as the
     * second argument, then runs its first step with Unit as the initial result. The cast on p2
     * fails if the second argument is not a continuation.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val block = create(p1, p2 as Continuation<*>) as SuspendBlock3
        return when (caseId) {
            // These bodies never complete normally, so the call always reports suspension.
            4, 19, 20, 21, 22, 23, 24 -> {
                block.invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            else -> block.invokeSuspend(Unit)
        }
    }

    /**
     * Every branch has the same shape. At label 0 it rethrows a failed result, reads its captured
     * values, advances label and makes its suspending call, returning COROUTINE_SUSPENDED if that
     * call suspended. When resumed at the next label, it rethrows any failure carried in result
     * and then finishes. Any other label throws the resume-before-invoke error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        // throwOnFailure rethrows the exception when result carries a failure, so
                        // a block resumed with an error stops at this point.
                        CoroutineUtils.throwOnFailure(result)
                        val c = receiver as ValueReceiver
                        val value = argument as ReceivedValue
                        label = 1
                        // Label is already 1, so if receive suspends, the later resume lands in
                        // the branch that only checks the result and then returns Unit.
                        if ((c as ValueReceiverImpl).receive(value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        // The processor's store receives the array wrapped as a list inside an
                        // ItemListUpdate. The update's return value is discarded; only whether it
                        // suspended matters.
                        val store = (receiver as BaseProcessor).store
                        val list = ArrayUtils.asList(argument as Array<StoreItem>)
                        label = 1
                        val impl = store as ItemStoreImpl
                        val updated = impl.update(ItemListUpdate(list, 3), this)
                        if (updated === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Two suspending steps: first await the pending source's deferred value, then emit
            // that loaded value to the collector held in receiver.
            2 -> {
                // Read before the label switch, so that a resume at label 1 recovers the collector
                // saved at label 0.
                val c = receiver
                var value = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(value)
                        val deferred = (argument as PendingSource).deferred
                        // Keeps the collector in receiver across the await, because the local c is
                        // lost when the method returns on suspension.
                        receiver = c
                        label = 1
                        value = deferred.await(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // On resume after the await, result is the awaited value, and it falls through
                    // to the emit below.
                    1 -> CoroutineUtils.throwOnFailure(value)
                    2 -> {
                        CoroutineUtils.throwOnFailure(value)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val loaded = value as LoadedValue
                // Cleared before the final emit, because nothing is needed afterwards; label 2
                // then only checks the result.
                receiver = null
                label = 2
                if ((c as ValueCollector).emit(loaded, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Invokes the suspend block stored in the observable value, passing the receiver, and
            // returns whatever it produced. If the block suspends, its COROUTINE_SUSPENDED goes
            // straight back to the caller, and label 1 later returns the resumed value.
            3 -> {
                var value = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(value)
                        val block = (argument as ObservableValue).value as (Any?, Any?) -> Any?
                        val c = receiver
                        label = 1
                        value = block.invoke(c, this)
                    }
                    1 -> CoroutineUtils.throwOnFailure(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            // Collects the atmosphere state's updates into a collector built with the map. The
            // body returns COROUTINE_SUSPENDED without looking at what collect returned.
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A resume at label 1 always ends in a throw: requireNull is applied to the
                    // result and whatever it returns is thrown.
                    throw Checks.requireNull(result)
                }
                CoroutineUtils.throwOnFailure(result)
                val c = receiver as AtmosphereState
                val updates = c.updates
                val collector = MapCollector(0, c, argument as MapboxMap)
                label = 1
                updates.collect(collector, this)
                return COROUTINE_SUSPENDED
            }
            // Same store update as case 1, except that the array is copied first and the store
            // comes from the owner's holder. Later writes to the caller's array therefore do not
            // reach the list that is sent.
            5 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val c = receiver as StoreOwner
                        val items = argument as Array<StoreItem>
                        val copy = items.copyOf()
                        label = 1
                        val store = c.storeHolder.store
                        val list = ArrayUtils.asList(copy)
                        val impl = store as ItemStoreImpl
                        val updated = impl.update(ItemListUpdate(list, 3), this)
                        if (updated === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Applies the controller's current state, then calls replace on its events with null
            // and the incoming event, and finally suspends on refresh. The first two steps run
            // before any suspension.
            6 -> {
                val c = receiver as SessionController
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val event = argument as SessionEvent
                        c.applyState(c.currentState())
                        val events = c.events
                        events.replace(null, event)
                        label = 1
                        if (c.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Passes the change function to the owner's applyChange; note the argument order, with
            // the continuation first.
            7 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val c = receiver as StoreOwner
                        val change = argument as (Any?) -> Any?
                        label = 1
                        if (c.applyChange(this, change) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs the producer task against the channel source given at invocation. The receiver
            // is cleared before the call because nothing reads it afterwards.
            8 -> {
                val c = receiver
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val task = argument as ProducerTask
                        receiver = null
                        label = 1
                        if (task.produce(c as EventSource2, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Two steps: first publish the current nodes for the fixed capability to the channel
            // (label 1), then register a capability listener and wait on the channel with a
            // cleanup (label 2).
            9 -> {
                val wm = argument as ContextHolder2
                val c: EventSource2
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        c = receiver as EventSource2
                        // Saved so that the source survives the suspension inside
                        // publishCapabilities; label 1 reads it back.
                        receiver = c
                        label = 1
                        if (publishCapabilities(wm, "data_layer_app_helper_device_watch", c, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        c = receiver as EventSource2
                        CoroutineUtils.throwOnFailure(result)
                    }
                    2 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                receiver = null
                label = 2
                // Listen for capability changes until the channel is closed.
                val listener = CapabilityListener(c)
                val client: ApiClient = wm.wearable.capabilityClient as CapabilityClientImpl
                // The intent filter matches the capability-changed action for wear URIs with any
                // host and with the path built from the same capability name. The 0 passed to
                // addDataPath selects literal path matching in Android's PatternMatcher.
                val filters = arrayOfNulls<IntentFilter>(1)
                val filter = IntentFilter("com.google.android.gms.wearable.CAPABILITY_CHANGED")
                filters[0] = filter
                filter.addDataScheme("wear")
                filter.addDataAuthority("*", null)
                val path = "/" + "data_layer_app_helper_device_watch"
                filter.addDataPath(path, 0)
                // The listener holder is built on the client's looper and tagged with the listener
                // name and the path.
                val holder = ObserverRegistry3Helper.createListenerHolder(client.looper, listener, "CapabilityListener:$path")
                val capabilityFilter = CapabilityFilter(listener, path)
                // The registration bundles the holder with register and unregister calls that
                // share the same capability filter. The numeric arguments are passed through
                // unchanged.
                val builder = Registrations.builder()
                builder.holder = holder
                builder.registerCall = RegisterCall(capabilityFilter, holder, filters, 7)
                builder.unregisterCall = UnregisterCall(capabilityFilter, 26)
                builder.methodKey = 24013
                client.registerListener(builder.build())
                // Waits on the channel, handing over a ListenerCleanup built from the holder
                // object and the listener for when the channel closes.
                val closed = ObserverRegistry3Helper.awaitClose(c, ListenerCleanup(2, wm, listener), this)
                if (closed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }
            // Runs the tasks in the list within the task scope received at invocation, and returns
            // Unit once runAll completes.
            10 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val c = receiver as TaskScope
                        val list = argument as List<*>
                        label = 1
                        if (TaskRunner.runAll(list, c, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Handles one update message against the store's current state. If data is already
            // loaded, the write is queued at once (label 1). After a failed read, or before any
            // read, the store is read and initialised (label 2) and the write is then queued
            // (label 3). A final state rethrows its error, and an invalid state throws.
            11 -> {
                val message = argument as UpdateMessage
                val c = receiver as PersistentStore
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val state = c.stateHolder.current()
                        if (state is DataState) {
                            val transform = message.transform
                            val callerContext: CoroutineContext = message.callerContext
                            label = 1
                            // The write queue's result is returned as it is, so either a
                            // suspension or the written value goes straight to the caller; label 1
                            // later returns the resumed result.
                            return c.writeQueue().run(WriteTask(c, callerContext, transform, null), this)
                        }
                        if (state !is ReadFailedState && state !is UninitializedState) {
                            if (state is FinalState) {
                                throw state.error
                            }
                            if (state is InvalidState) {
                                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            }
                            throw NoWhenBranchMatchedException()
                        }
                        // The read is retried only if the state is still the one the message last
                        // saw. Example: message.lastState is the failed state S and the store
                        // still holds S, so readAndInit runs. If another read had already replaced
                        // S with a new failed state, that state's error is thrown instead.
                        if (state !== message.lastState) {
                            throw (state as ReadFailedState).error
                        }
                        label = 2
                        if (PersistentStore.readAndInit(c, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return result
                    }
                    // After the read finishes, control falls through to queue the write with label
                    // 3.
                    2 -> CoroutineUtils.throwOnFailure(result)
                    3 -> {
                        CoroutineUtils.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val transform = message.transform
                val callerContext: CoroutineContext = message.callerContext
                label = 3
                return c.writeQueue().run(WriteTask(c, callerContext, transform, null), this)
            }
            // Calls the stored suspend function with the data of the captured data state and
            // returns its value; a suspension passes straight through.
            12 -> {
                var value = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(value)
                        val c = receiver as (Any?, Any?) -> Any?
                        val data = (argument as DataState).data
                        label = 1
                        value = c.invoke(data, this)
                    }
                    1 -> CoroutineUtils.throwOnFailure(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            // Receives the update message at invocation and passes it, together with the captured
            // store, to handleUpdate.
            13 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val c = receiver as UpdateMessage
                        val store = argument as PersistentStore
                        label = 1
                        if (PersistentStore.handleUpdate(store, c, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Submits the pair's two parts to the holder's text service and returns the service's
            // result, or its suspension.
            14 -> {
                var value = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(value)
                        val service = (receiver as ServiceHolder).service as TextService
                        val pair = argument as TextPair
                        val first = pair.first
                        val second = pair.second
                        label = 1
                        value = service.submit(first, second, this)
                    }
                    1 -> CoroutineUtils.throwOnFailure(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
            // Copies the four padding edges onto the target before calling applyPadding, so the
            // suspending apply sees the new values.
            15 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val c = receiver as PaddingTarget
                        val padding = argument as Padding
                        val left = padding.left
                        val top = padding.top
                        val bottom = padding.bottom
                        val right = padding.right
                        label = 1
                        c.left = left
                        c.top = top
                        c.bottom = bottom
                        c.right = right
                        val applied = c.applyPadding(this)
                        if (applied === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Forwards each item of the source flow into the channel source received at
            // invocation, through a forwarding collector.
            16 -> {
                val c = receiver
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val source = argument as SourceFlow
                        val collector = ForwardingCollector(c as EventSource2, 5)
                        receiver = null
                        label = 1
                        if (source.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Turns snapshot reads of the receiver into a flow and debounces it by 150
            // milliseconds, forwarding the values that survive to the argument observable.
            // Example: values emitted at 0, 100 and 400 ms pass on the 100 ms and 400 ms values;
            // the first is dropped because a newer value arrived within its 150 ms window.
            17 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val c = receiver as ObservableValue
                        val source = SnapshotFlows.fromSnapshot(ValueReader(c, 1))
                        val debounced = FlowOps.debounce(source, DurationUtils.toDuration(150L, TimeScale.MILLISECONDS))
                        val collector = ForwardingCollector(argument as ObservableValue, 6)
                        label = 1
                        if (debounced.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Guards against nested edits with the editing flag. The flag is set before the write
            // and cleared on every exit after that: when the write throws, when the resumed result
            // is a failure, when the cast fails, and on success. An edit that was cut short
            // therefore does not block later ones.
            18 -> {
                val c = receiver as JavaDataStorage
                val editing = c.editing
                var value = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(value)
                        // A value of true means this call started inside another edit's callback;
                        // it is rejected before the flag is touched, so the outer edit keeps its
                        // flag.
                        val current = editing.get()
                        if (current == true) {
                            throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        }
                        editing.set(true)
                        try {
                            val writer = c.writer
                            val transform = EditTransform(argument as (Any?) -> Any?, null)
                            label = 1
                            // Label is set to 1 before the call, so a resumption reaches the
                            // branch that also clears the flag on failure.
                            value = writer.updateData(TransformWrapper(transform, null), this)
                            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            CoroutineUtils.throwOnFailure(value)
                        } catch (e: Throwable) {
                            editing.set(false)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The cast is wrapped as well, so a result of the wrong type also resets the flag.
                val snapshot = try {
                    value as PreferencesSnapshot
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                return snapshot
            }
            // Cases 19 through 23 share this shape and differ only in the collector handed to the
            // style events flow: a MapCollector with different leading arguments, in a different
            // argument order for case 23, or a ForwardingCollector with the color theme for case
            // 22.
            19 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw Checks.requireNull(result)
                }
                CoroutineUtils.throwOnFailure(result)
                val c = receiver as MapStyleController
                val events = c.styleEvents
                val collector = MapCollector(7, argument, c)
                label = 1
                // The result of collect is not checked; the body reports suspension regardless,
                // and a resume at label 1 ends in a throw.
                events.flow.collect(collector, this)
                return COROUTINE_SUSPENDED
            }
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw Checks.requireNull(result)
                }
                CoroutineUtils.throwOnFailure(result)
                val c = receiver as MapStyleController
                val events = c.styleEvents
                val collector = MapCollector(8, argument, c)
                label = 1
                events.flow.collect(collector, this)
                return COROUTINE_SUSPENDED
            }
            21 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw Checks.requireNull(result)
                }
                CoroutineUtils.throwOnFailure(result)
                val c = receiver as MapStyleController
                val events = c.styleEvents
                val collector = MapCollector(9, argument, c)
                label = 1
                events.flow.collect(collector, this)
                return COROUTINE_SUSPENDED
            }
            22 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw Checks.requireNull(result)
                }
                CoroutineUtils.throwOnFailure(result)
                val c = receiver as MapStyleController
                val events = c.styleEvents
                val collector = ForwardingCollector(c, argument as ColorTheme)
                label = 1
                events.flow.collect(collector, this)
                return COROUTINE_SUSPENDED
            }
            23 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throw Checks.requireNull(result)
                }
                CoroutineUtils.throwOnFailure(result)
                val c = receiver as MapStyleController
                val events = c.styleEvents
                val collector = MapCollector(10, c, argument as TransitionOptions)
                label = 1
                events.flow.collect(collector, this)
                return COROUTINE_SUSPENDED
            }
            // Collects the shared state into a forwarding collector for the argument. If the
            // collection ever completes, the body throws KotlinNothingValueException instead of
            // returning.
            24 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val c: ValueFlow = receiver as SharedState
                        val collector = ForwardingCollector(argument, 9)
                        label = 1
                        if (c.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            // Starts the captured session controller through the starter and returns Unit when
            // start completes.
            25 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val c = receiver as SessionStarter
                        val session = argument as SessionController
                        label = 1
                        if (c.start(session, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits 1000 milliseconds, then offers a status event to the channel source given as
            // the argument.
            26 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        label = 1
                        if (AsyncUtils.delay(1000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                AvailabilityChecker.getInstance()
                val versionCode = PlayServicesInfo.versionCode
                val source = argument as EventSource2
                val status = StatusEvent(7)
                (source as ChannelProducer).offer(status)
                return Unit
            }
            // Registers a default-network callback bound to the channel and offers the current
            // status immediately, so the channel holds a value before any change arrives. It then
            // waits on the channel with a cleanup action built from the monitor and the callback.
            27 -> {
                val monitor = argument as NetworkMonitor
                val c = receiver
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val callback = DefaultNetworkCallback(c as EventSource2, monitor)
                        // The callback is registered before the current status is read, so a
                        // change that happens in between still reaches the channel through the
                        // callback.
                        monitor.connectivityManager.registerDefaultNetworkCallback(callback)
                        val status = monitor.currentStatus()
                        val producer = c as ChannelProducer
                        producer.offer(status)
                        val cleanup = CleanupAction(15, monitor, callback)
                        receiver = null
                        label = 1
                        if (ObserverRegistry3Helper.awaitClose(producer, cleanup, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Wraps the edit function in an EditBlock for the repository, then in an UpdateBlock
            // for the storage backend, and writes it through the backend's writer; the update's
            // result is discarded.
            28 -> {
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(result)
                        val c = receiver as SettingsRepository
                        val storage = c.storage
                        val block = EditBlock(c, argument as (Any?, Any?) -> Any?, null, 10)
                        label = 1
                        val backend = storage.delegate
                        val writer = backend.writer
                        val update = UpdateBlock(backend, block, null, 1)
                        val updated = writer.updateData(TransformWrapper(update, null), this)
                        if (updated === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> CoroutineUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                var value = result
                when (label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(value)
                        val c = receiver as SuspendLambda
                        val scope = argument as WorkScope
                        label = 1
                        value = (c as (Any?, Any?) -> Any?).invoke(scope, this)
                    }
                    1 -> CoroutineUtils.throwOnFailure(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }
        }
    }

    companion object {
        /** Looks up the nodes offering [capability] and sends their set to [eventSource]. */
        @JvmStatic
        fun publishCapabilities(wm: ContextHolder2, capability: String, eventSource: EventSource2, completion: ContinuationBase): Any? {
            var source = eventSource
            val continuation: CapabilitiesContinuation
            // Tells a resumption apart from a fresh call. A continuation of this type with the
            // sign bit of its label set is being resumed, so the bit is cleared and its saved
            // label and result drive the switch; otherwise a new continuation wraps completion.
            if (completion is CapabilitiesContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label -= Int.MIN_VALUE
                continuation = completion
            } else {
                continuation = CapabilitiesContinuation(completion)
            }
            var value = continuation.result
            when (continuation.label) {
                0 -> {
                    CoroutineUtils.throwOnFailure(value)
                    val client: ApiClient = wm.wearable.capabilityClient as CapabilityClientImpl
                    Guard.checkNotNull(capability, "capability must not be null")
                    val connection = client.connection
                    val request = GetCapabilityRequest(connection, capability)
                    // The request runs on the connection's executor and is then turned into a task
                    // whose result goes through ResultMapper; await suspends until that task
                    // completes.
                    connection.executor.execute(0, request)
                    val task = AsyncUtils.toTask(request, ResultMapper(22))
                    // The event source is stored on the continuation because the parameter is lost
                    // once this returns suspended; label 1 restores it.
                    continuation.eventSource = source
                    continuation.label = 1
                    value = ObserverRegistry3Helper.await(task, continuation)
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> {
                    source = continuation.eventSource
                    CoroutineUtils.throwOnFailure(value)
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The entries of the returned collection are collected into a set, which drops
            // duplicates, and that set is offered to the channel.
            val nodes = ((value as NamedCollection).getEntries() as Iterable<*>).toSet()
            (source as ChannelProducer).offer(nodes)
            return Unit
        }
    }
}

/*
 * Runs many small suspend lambdas from one class: the kind fixed at construction picks the body,
 * and label records where to resume. A caller invokes an instance with an argument and a
 * completion. invoke asks create for a fresh instance, then starts it by calling invokeSuspend
 * with a successful Unit result. Most bodies unwrap the incoming result in state 0, set label to 1
 * and make one suspending call; if that call returns COROUTINE_SUSPENDED, the marker goes back to
 * the caller and the coroutine machinery later re-enters invokeSuspend with label 1 and the call's
 * outcome. Some bodies return the callee's value, others Unit or a derived Boolean or String.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.work.CoroutineWorker
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambdas sharing one class: [kind] selects the body, [target] holds the captured value
 * and [label] is the resume state (for kinds 7 and 23 it carries the int argument instead).
 */
class SuspendTaskContinuation : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Resume state: 0 before the first step and 1 once the suspending call is issued (2 for kinds
     * 1 and 24). Any value a body does not handle makes it throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed for the life of the instance. The first constructor takes it as given, the second
     * always sets 5, and create copies it into each fresh instance.
     */
    @JvmField
    val kind: Int

    /**
     * Each body casts this to the type it expects, so a kind paired with the wrong target fails
     * with ClassCastException only when invokeSuspend runs, not at construction.
     */
    @JvmField
    val target: Any?

    constructor(kind: Int, completion: Continuation<*>?, target: Any?) : super(2, completion as Continuation<Any?>?) {
        // The arity 2 passed to super matches the two-argument function type this class
        // implements.
        this.kind = kind
        this.target = target
    }

    /**
     * Wraps any suspending function as kind 5. Kind 22 also expects such a function, but it is
     * built through the first constructor and returns the function's result instead of Unit.
     */
    constructor(function: (Continuation<Any?>) -> Any?, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.kind = 5
        this.target = function
    }

    /**
     * Builds a new instance per invocation, so each run has its own label. The value argument
     * matters only for kinds 7 and 23, where it must be a Number; every other kind drops it.
     * Example: create(42, c) on a kind-23 instance yields a copy whose label is 42.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = when (kind) {
            // Goes through the second constructor, which sets kind 5 again.
            5 -> SuspendTaskContinuation(target as (Continuation<Any?>) -> Any?, completion)
            // toInt truncates, so a Long or Double argument loses range or its fraction before it
            // is stored.
            7, 23 -> SuspendTaskContinuation(kind, completion, target).also { it.label = (value as Number).toInt() }
            else -> SuspendTaskContinuation(kind, completion, target)
        }
        return created as Continuation<Unit>
    }

    /**
     * Entry point for the two-argument function type, and p2 must be the completion continuation.
     * Starting with Result.success(Unit) means the state-0 getOrThrow cannot throw on a first
     * call. The return is either a final value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendTaskContinuation).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every suspending call's return is compared with this marker by identity to decide
        // whether to hand control back to the caller.
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            // Collects the model's observed source into a ModelCollector. Unit is returned only
            // after collection ends, either directly or on resume with label 1.
            0 -> {
                val model = target as CollectingModel
                when (label) {
                    0 -> {
                        // Rethrows a failure passed in at start, so a failed Result never reaches
                        // the step.
                        result.getOrThrow()
                        val flow = FlowOps.observe(model.source)
                        val collector = ModelCollector(model, 1)
                        // Set before the call so that a resume after suspension lands in the
                        // label-1 branch instead of running the step again.
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Reads the first appearance preference and applies it. State 0 builds a mapped flow
            // over the settings store without suspending, then waits for its first element as
            // state 2. A null snapshot or a missing entry falls back to AppearanceMode.System, so
            // an empty store still applies System.
            1 -> {
                var value: Any?
                if (label == 2) {
                    // Resume after firstOrNull suspended; the delivered value is the snapshot or
                    // null.
                    value = result.getOrThrow()
                } else {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            val loader = target as AppearanceLoader
                            // Replaced by 2 below before any suspension, because building the flow
                            // does not suspend.
                            label = 1
                            value = MappedFlow(4, loader.settings.store.data())
                        }
                        // On resume at state 1, the delivered value is taken as the flow to read.
                        1 -> value = result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    label = 2
                    // firstOrNull may return the snapshot directly, in which case execution
                    // continues without suspending.
                    value = FlowOps.firstOrNull(value as DataFlow, this)
                    if (value === suspended) return suspended
                }
                val snapshot = value as PreferenceSnapshot?
                val mode = snapshot?.let { PreferenceOps.findValue(it, AppearanceMode.System) as AppearanceMode? }
                    ?: AppearanceMode.System
                AppUtils.applyMode(mode)
                return Unit
            }
            // Runs the locale analytics tracker resolved from the service locator's root scope.
            // Any error other than cancellation, from either the lookup or the run, is logged and
            // swallowed, so this body ends with Unit even when tracking fails.
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val tracker = (ServiceLocator.current().registry.root as ServiceScope)
                                .get(LocaleAnalyticsTracker::class, null, null) as LocaleAnalyticsTracker
                            label = 1
                            if (tracker.run(this) === suspended) return suspended
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Logger.log("initLocaleAnalytics error=$e")
                        }
                    }
                    // A failure delivered on resume is handled the same way as a failure thrown
                    // directly in state 0.
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Logger.log("initLocaleAnalytics error=$e")
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits for the held work to finish and discards its result.
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val work = (target as PendingWorkHolder).work
                        label = 1
                        if (work.await(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Fetches a record from the requester's source. It returns the record's value, or an
            // empty-string fallback when the record or its value is null.
            4 -> {
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = (target as InfoRequester).source as InfoSource
                        label = 1
                        value = AppUtils.fetch(source, this)
                        if (value === suspended) return suspended
                    }
                    // Resumed with the fetch outcome; a failure is rethrown here.
                    1 -> value = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return (value as InfoRecord?)?.value ?: ""
            }
            // Calls the wrapped function with this instance as its continuation, discards what it
            // produces and returns Unit.
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val function = target as (Continuation<Any?>) -> Any?
                        label = 1
                        if (function(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same collect-until-complete pattern as kind 0, but with a StateCollector bound to
            // the observing model.
            6 -> {
                val model = target as ObservingModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = FlowOps.observe(model.source)
                        val collector = StateCollector(model, 0)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Never suspends. The limit comes from label, set by create, and the result is whether
            // the model's current count is below it. Example: a count of 3 with limit 5 returns
            // true; a count of 5 returns false.
            7 -> {
                val limit = label
                result.getOrThrow()
                return CounterModel.currentCount(target as CounterModel) < limit
            }
            // Waits the long-press timeout taken from the node's view timing. It then fires the
            // delayed-press callback, performs a haptic if enabled, and records that the delay
            // fired.
            8 -> {
                val node = target as DelayedPressNode
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The timeout is read once at start, so a timing change during the wait
                        // does not alter the delay.
                        val timeout = (NodeLocals.currentValueOf(node, Locals.viewTiming) as TimingConfig).longPressTimeout()
                        label = 1
                        if (Delays.delayMillis(timeout, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null callback is skipped; the haptic and state updates below still run.
                node.onDelayedPress?.invoke()
                if (node.hapticEnabled) {
                    (NodeLocals.currentValueOf(node, Locals.haptics) as PlatformHaptics).perform(0)
                }
                // Set before delayJob and delayState are cleared, so fields read afterwards show a
                // fired press with no pending delay.
                node.delayFired = true
                node.delayJob?.cancel(null)
                node.delayJob = null
                node.delayState = null
                return Unit
            }
            // Returns the result of worker.d as this lambda's result. COROUTINE_SUSPENDED passes
            // straight up, and on resume label 1 returns the delivered value.
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val worker = target as CoroutineWorker
                        label = 1
                        return worker.d(this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Same collect-until-complete pattern as kind 0, with a StateCollector bound to the
            // observing service.
            10 -> {
                val service = target as ObservingService
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = FlowOps.observe(service.source)
                        val collector = StateCollector(service, 3)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Watches the preference store under PreferenceWatcher.key() through a ValueMapper and
            // feeds each emission to a ModelCollector bound to the watcher, until the flow
            // completes.
            11 -> {
                val watcher = target as PreferenceWatcher
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val key = PreferenceWatcher.key()
                        val mapper = ValueMapper(1)
                        val flow = watcher.store.watch(key, mapper)
                        val collector = ModelCollector(watcher, 2)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs the first startup step; kind 25 runs the second step of the same StartupSteps.
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val step = (target as StartupSteps).first as PrimaryInitializer
                        label = 1
                        if (step.run(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits for the held task and discards its result.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val task = (target as TaskHolder).task
                        label = 1
                        if (task.await(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same collect-until-complete pattern as kind 0, with a StateCollector bound to the
            // observing controller.
            14 -> {
                val controller = target as ObservingController
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = FlowOps.observe(controller.source)
                        val collector = StateCollector(controller, 4)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the event flow with IgnoringCollector and completes only when the flow
            // itself completes or fails.
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = target as EventFlow
                        label = 1
                        if (source.collect(IgnoringCollector, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs one refresh and returns Unit once it completes.
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val refresher = target as Refresher
                        label = 1
                        if (refresher.refresh(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits 200 milliseconds, then sets the state cell to TransitionStage.End. A failure
            // delivered on resume throws from getOrThrow before the cell is set.
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pause = Durations.of(200L, TimeScale.MILLISECONDS)
                        label = 1
                        if (Delays.delayFor(pause, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (target as StateCell).setValue(TransitionStage.End)
                return Unit
            }
            // Executes the pending action and discards its result.
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val action = target as PendingAction
                        label = 1
                        if (action.execute(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Returns whatever the task's await yields, passing COROUTINE_SUSPENDED through
            // unchanged.
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val task = target as ManagedTask
                        label = 1
                        return task.await(this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Sends the AppStart event through the reporter's tracker and returns Unit once
            // tracking completes.
            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val tracker = (target as AppStartReporter).tracker
                        val event = TrackEvent.AppStart
                        label = 1
                        if (tracker.track(event, this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits for the first update accepted by the StatusFilter, then returns that update's
            // current() value.
            21 -> {
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val updates = (target as StatusSourceImpl).updates
                        val filter = StatusFilter(2, null, 12)
                        label = 1
                        value = FlowOps.firstMatching(updates, filter, this)
                        if (value === suspended) return suspended
                    }
                    // Resumed with the matching update; a failure is rethrown here.
                    1 -> value = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return (value as StatusValue).current()
            }
            // Like kind 5, but returns the function's own result. On resume, label 1 returns the
            // delivered value.
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val function = target as (Continuation<Any?>) -> Any?
                        label = 1
                        return function(this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Never suspends, and label holds the code from create. Code -1 returns true without
            // running onAction. Any other code runs onAction and returns true, except 225, which
            // runs it and returns false. Example: code 10 gives true and 225 gives false.
            23 -> {
                val code = label
                result.getOrThrow()
                var handled = false
                if (code != -1) {
                    (target as ActionHandler).onAction.invoke()
                    if (code != 225) {
                        handled = true
                    }
                } else {
                    handled = true
                }
                return handled
            }
            // Starts the node's pointer handler with the node as the PointerInputScope receiver
            // and this instance as completion. startCoroutineUninterceptedOrReturn skips dispatch,
            // so the handler begins on the current thread.
            24 -> {
                val node = target as PointerInputNode
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val handler: PointerInputEventHandler = node.handler
                        // Uses 2 as the pending state; the resume branch accepts both 1 and 2.
                        label = 2
                        // Runs the handler with this continuation as its completion.
                        val block: suspend PointerInputScope.() -> Unit = { with(handler) { invoke() } }
                        if (block.startCoroutineUninterceptedOrReturn(node, this) === suspended) return suspended
                    }
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs the second startup step, the counterpart of kind 12.
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val step = (target as StartupSteps).second as SecondaryInitializer
                        label = 1
                        if (step.run(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Processes the queued operation and returns Unit once processing completes.
            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val operation = target as QueuedOperation
                        label = 1
                        if (operation.process(this) === suspended) return suspended
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Every kind not listed above sets the toggle to false and returns that call's
                // result, passing COROUTINE_SUSPENDED through unchanged.
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val toggle = (target as ToggleController).toggle
                        label = 1
                        return toggle.set(false, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}

/*
 * Packs five separate suspending tasks into one continuation class, chosen by caseId: running an
 * action against a widget's session (starting the session first if needed), driving per-frame
 * updates of scaled series, running a widget's recomposition loop, loading a widget layout, and
 * awaiting pointer gestures. Each secondary constructor fixes a caseId and stores its inputs in
 * argument1..argument5, sometimes in a different order from its parameters. create builds a fresh
 * instance with the same inputs, invoke creates one and runs its first step, and invokeSuspend
 * re-enters the task after each suspension. label records where to resume, and scope carries
 * whatever a case must keep across a suspension.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * caseId selects the branch in create, invoke and invokeSuspend; what argument1..argument5 and
 * scope hold differs per case, so each constructor and its create branch must agree on the slot
 * order.
 */
class AppWidgetSessionCoroutine private constructor(
    val caseId: Int,
    val argument1: Any?,
    val argument2: Any?,
    val argument3: Any?,
    val argument4: Any?,
    val argument5: Any?,
    var scope: Any?,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first step, then set just before each call that may suspend so
     * the next invokeSuspend continues after it; any value a case does not expect throws
     * IllegalStateException.
     */
    var label = 0

    /**
     * Case 3 stores context in argument1 and repository in argument2, the reverse of the parameter
     * order; create's case 3 swaps them back.
     */
    constructor(
        repository: LayoutRepository,
        context: Context,
        layoutSpec: WidgetLayoutSpec,
        layoutState: MutableValue,
        errorState: MutableValue,
        completion: CoroutineContinuation?
    ) : this(3, context, repository, layoutSpec, layoutState, errorState, null, completion)

    /**
     * Case 2 puts context in argument1, ahead of the composition, and create's case 2 reads the
     * slots in that swapped order.
     */
    constructor(
        composition: CompositionHandle,
        session: AppWidgetSession,
        context: Context,
        recomposer: RecomposerHandle,
        recomposeContext: RecomposeContext,
        completion: CoroutineContinuation?
    ) : this(2, context, composition, session, recomposer, recomposeContext, null, completion)

    /**
     * Case 4 keeps the parameter order; its coroutine scope arrives later, when create stores the
     * value it receives in scope.
     */
    constructor(
        pointerInput: PointerInputHandle,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>,
        suspendAction: ThreeArgAction,
        lastCallback: Function1<*, *>,
        completion: CoroutineContinuation?
    ) : this(4, pointerInput, firstCallback, secondCallback, suspendAction, lastCallback, null, completion)

    /**
     * Case 1 is the only case that fills scope at construction, with holder, so the holder
     * survives create, which ignores the value it is given for this case.
     */
    constructor(
        holder: ValueRef,
        specs: List<*>,
        source: SeriesSource,
        firstState: MutableValue,
        secondState: MutableValue,
        thirdState: MutableValue,
        completion: CoroutineContinuation?
    ) : this(1, specs, source, firstState, secondState, thirdState, holder, completion)

    /**
     * Case 0 stores the action as a CoroutineLambda; create and invokeSuspend cast it back to
     * ThreeArgAction before calling it.
     */
    constructor(
        context: Context,
        widgetId: AppWidgetId,
        widget: GlanceWidget,
        options: Bundle,
        action: ThreeArgAction,
        completion: CoroutineContinuation?
    ) : this(0, context, widgetId, widget, options, action as CoroutineLambda, null, completion)

    /**
     * Builds a new instance with the same inputs and the caller's completion. Only cases 0 and 4
     * record value, the receiver scope, in scope; cases 2 and 3 never read it, and case 1 passes
     * its existing holder instead.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (caseId) {
            0 -> {
                val coroutine = AppWidgetSessionCoroutine(
                    argument1 as Context,
                    argument2 as AppWidgetId,
                    argument3 as GlanceWidget,
                    argument4 as Bundle,
                    (argument5 as CoroutineLambda) as ThreeArgAction,
                    completion
                )
                coroutine.scope = value
                return coroutine
            }
            1 -> return AppWidgetSessionCoroutine(
                scope as ValueRef,
                argument1 as List<*>,
                argument2 as SeriesSource,
                argument3 as MutableValue,
                argument4 as MutableValue,
                argument5 as MutableValue,
                completion
            )
            2 -> return AppWidgetSessionCoroutine(
                argument2 as CompositionHandle,
                argument3 as AppWidgetSession,
                argument1 as Context,
                argument4 as RecomposerHandle,
                argument5 as RecomposeContext,
                completion
            )
            3 -> return AppWidgetSessionCoroutine(
                argument2 as LayoutRepository,
                argument1 as Context,
                argument3 as WidgetLayoutSpec,
                argument4 as MutableValue,
                argument5 as MutableValue,
                completion
            )
            else -> {
                val coroutine = AppWidgetSessionCoroutine(
                    argument1 as PointerInputHandle,
                    argument2 as Function1<*, *>,
                    argument3 as Function1<*, *>,
                    argument4 as ThreeArgAction,
                    argument5 as Function1<*, *>,
                    completion
                )
                coroutine.scope = value
                return coroutine
            }
        }
    }

    /**
     * Creates a fresh instance for p1 and p2 and runs its first step with Unit, returning either
     * its result or the suspended marker. Case 0 requires p1 to be a SessionManagerScope and the
     * other cases a CoroutineScopeRef.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> return (create(p1 as SessionManagerScope, p2 as CoroutineContinuation) as AppWidgetSessionCoroutine).invokeSuspend(Unit)
            1 -> {
                (create(p1 as CoroutineScopeRef, p2 as CoroutineContinuation) as AppWidgetSessionCoroutine).invokeSuspend(Unit)
                // the frame loop never completes normally
                return CoroutineState.COROUTINE_SUSPENDED
            }
            2 -> return (create(p1 as CoroutineScopeRef, p2 as CoroutineContinuation) as AppWidgetSessionCoroutine).invokeSuspend(Unit)
            3 -> return (create(p1 as CoroutineScopeRef, p2 as CoroutineContinuation) as AppWidgetSessionCoroutine).invokeSuspend(Unit)
            else -> return (create(p1 as CoroutineScopeRef, p2 as CoroutineContinuation) as AppWidgetSessionCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches on caseId and then on label. Each branch rethrows a failed result through
     * throwOnFailure, restores the locals it kept in fields, and continues from the step after the
     * last suspension.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                val widgetId = argument2 as AppWidgetId
                val appWidgetId = widgetId.appWidgetId
                val context = argument1 as Context
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val sessionScope: SessionManagerScope
                var running: Any? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        sessionScope = scope as SessionManagerScope
                        // Asks whether a session with this widget's key is running; if the call
                        // suspends, the Boolean arrives later as result under label 1.
                        val key = AppWidgetKeys.sessionKey(appWidgetId)
                        // scope is reassigned before each suspending call so that labels 1 and 2
                        // can restore the session scope from it.
                        scope = sessionScope
                        label = 1
                        running = sessionScope.isSessionRunning(context, key, this)
                        if (running === suspended) return suspended
                    }
                    1 -> {
                        sessionScope = scope as SessionManagerScope
                        ResultChecks.throwOnFailure(result)
                        running = result
                    }
                    // Label 2 resumes after startSession; its result is not needed because the
                    // session is read from sessions below.
                    2 -> {
                        sessionScope = scope as SessionManagerScope
                        ResultChecks.throwOnFailure(result)
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // start a session for the widget unless one is already running
                if (label != 2 && !(running as Boolean)) {
                    val widget = argument3 as GlanceWidget
                    val options = argument4 as Bundle
                    val newSession = AppWidgetSession(widget, widgetId, options, 248)
                    scope = sessionScope
                    label = 2
                    if (sessionScope.startSession(context, newSession, this) === suspended) return suspended
                }
                val key = AppWidgetKeys.sessionKey(appWidgetId)
                // The session is looked up by the same key whether it was just started or was
                // already running; a missing entry makes the cast throw.
                val session = sessionScope.sessions[key] as AppWidgetSession
                val action = argument5 as CoroutineLambda
                // scope is cleared before the last call because label 3 restores nothing and only
                // returns Unit.
                scope = null
                label = 3
                if ((action as ThreeArgAction).invoke(sessionScope, session, this) === suspended) return suspended
                return Unit
            }
            1 -> {
                // For case 1, scope holds the ValueRef set at construction, so it is valid on
                // every entry.
                val holder = scope as ValueRef
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val specs = argument1 as List<SeriesSpec>
                        // Runs only at label 0: each spec is copied with a new list of the same
                        // points, wrapped with the current system display density, and the holder
                        // receives the resulting list.
                        holder.value = specs.map { spec ->
                            val copied = spec.copy(points = spec.points.map { point -> point })
                            val density = Resources.getSystem().displayMetrics.density
                            ScaledSeries(copied, density)
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // repeats for as long as a frame completes without suspending
                do {
                    // A new frame callback is built on each pass from the three states and the
                    // holder. label is set to 1 so that a resume after a suspended frame re-enters
                    // this loop.
                    val frameCallback = FrameUpdateLambda(argument3 as MutableValue, argument4 as MutableValue, holder, argument5 as MutableValue, 1)
                    label = 1
                } while (SharedFunctions.onNextFrame(frameCallback, this) !== suspended)
                return suspended
            }
            2 -> {
                val context = argument1 as Context
                val session = argument3 as AppWidgetSession
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                // failure receives the Throwable to report; the success and cancellation paths
                // return before it is assigned.
                val failure: Throwable = when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val composition = argument2 as CompositionHandle
                            val content = SessionContentLambda(context, session)
                            composition.setContent(ComposableLambdaHolder(-1784282257, content, true))
                            val recomposer = argument4 as RecomposerHandle
                            label = 1
                            if (recomposer.runRecomposeLoop(this) === suspended) return suspended
                            return Unit
                        } catch (e: CancellationException) {
                            return Unit
                        } catch (e: Throwable) {
                            e
                        }
                    }
                    // Label 1 resumes after the recompose loop; a failed result is rethrown inside
                    // the try, so it is handled like a failure raised at label 0.
                    1 -> try {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    } catch (e: CancellationException) {
                        return Unit
                    } catch (e: Throwable) {
                        e
                    }
                    // Label 2 resumes after handleError; the original failure, kept in scope, is
                    // reused for the cancel below.
                    2 -> {
                        val previous = scope as Throwable
                        ResultChecks.throwOnFailure(result)
                        previous
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The failure is reported to the session only once. After handleError suspends and
                // resumes at label 2, this step is skipped and the code goes straight to
                // cancelling.
                if (label != 2) {
                    scope = failure
                    label = 2
                    session.handleError(context, failure)
                }
                // Whether or not handleError suspended, the recompose context is cancelled with a
                // cancellation that wraps the original failure.
                CancelSupport.cancel(argument5 as RecomposeContext, Cancellations.create("Error in recomposition coroutine", failure))
                return Unit
            }
            3 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                // At label 0 a failed result is rethrown outside the try, so even an IOException
                // escapes there. At labels 1 and 2 the rethrow happens inside the try, so a loader
                // call that failed with an IOException is caught and reported.
                if (label == 0) ResultChecks.throwOnFailure(result)
                try {
                    val layoutState: MutableValue
                    var loader: Any? = null
                    when (label) {
                        0 -> {
                            layoutState = argument4 as MutableValue
                            val repository = argument2 as LayoutRepository
                            // layoutState is kept in scope across both suspensions and restored
                            // from it at labels 1 and 2.
                            scope = layoutState
                            label = 1
                            loader = repository.layoutLoader()
                            if (loader === suspended) return suspended
                        }
                        1 -> {
                            layoutState = scope as MutableValue
                            ResultChecks.throwOnFailure(result)
                            loader = result
                        }
                        2 -> {
                            layoutState = scope as MutableValue
                            ResultChecks.throwOnFailure(result)
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // At label 2, result is the layout delivered by the resumed load. Otherwise
                    // the load starts here, and its value is used directly if it did not suspend.
                    val layout = if (label == 2) {
                        result
                    } else {
                        val layoutLoader = loader as LayoutLoader
                        val context = argument1 as Context
                        val layoutSpec = argument3 as WidgetLayoutSpec
                        val request = LayoutRequest(context, layoutSpec)
                        scope = layoutState
                        label = 2
                        val loaded = layoutLoader.load(request, this)
                        if (loaded === suspended) return suspended
                        loaded
                    }
                    // A non-LoadedLayout value makes this cast throw ClassCastException, which the
                    // IOException handler does not catch.
                    layoutState.value = layout as LoadedLayout
                } catch (e: IOException) {
                    // a failed load leaves the layout state as it was and reports the failure in
                    // the error state
                    (argument5 as MutableValue).value = LayoutErrorState(e)
                }
                return Unit
            }
            else -> {
                // Handles case 4: scope holds the CoroutineScopeRef that create received.
                val pointerInput = argument1 as PointerInputHandle
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val coroutineScope = scope as CoroutineScopeRef
                        // A press state is built over the pointer input and passed, together with
                        // the coroutine scope and the four callbacks, to the detection lambda that
                        // awaitGestures runs.
                        val pressState = PressGestureState(pointerInput)
                        val detection = GestureDetectionLambda(
                            coroutineScope,
                            pressState,
                            argument2 as Function1<*, *>,
                            argument3 as Function1<*, *>,
                            argument4 as ThreeArgAction,
                            argument5 as Function1<*, *>,
                            null
                        )
                        label = 1
                        // The value awaitGestures returns is not used; once it completes, the task
                        // returns Unit.
                        if (GestureSupport.awaitGestures(pointerInput, detection, this) === suspended) return suspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}

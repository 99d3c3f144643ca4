/*
 * Implements several unrelated coroutine bodies in one SuspendLambda class, and the integer kind
 * chooses the body. Calling invoke passes the argument and continuation to create, which builds a
 * fresh instance with the same kind and captured value, and then runs its invokeSuspend once. None
 * of the bodies calls a suspend function, so each result is returned directly from that single
 * invokeSuspend call. Kinds 0 and 4 keep the receiver of the instance they were copied from. The
 * other kinds take the invoke argument as their receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ru.obletro.byair.features.launcher.LauncherActivity

/**
 * Several two-argument suspend lambdas sharing one class; [kind] selects the body,
 * [receiver] is the lambda argument and [captured] the captured value.
 */
class MultiSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * The values run from 0 to 5 for named bodies, and any other value selects the preference-key
     * check, which create rebuilds as 6.
     */
    val kind: Int
    val captured: Any?
    var receiver: Any? = null

    /**
     * The arity is 2 and the receiver is left null; create fills it from the invoke argument.
     */
    constructor(kind: Int, completion: Continuation<Any?>?, captured: Any?) : super(2, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Sets the receiver up front; create uses this form for kinds 0 and 4, so their invoke
     * argument is ignored.
     */
    constructor(receiver: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Wraps a suspend block as kind 5; a block that is not a SuspendLambda fails here with
     * ClassCastException.
     */
    constructor(block: Function2<*, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 5
        this.captured = block as SuspendLambda
    }

    /**
     * A new instance is built each time, so state from one invocation never leaks into the next;
     * the casts throw if the captured value has the wrong type for the kind.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> MultiSuspendLambda(receiver as EventSink, captured as Event, continuation, 0)
            1 -> MultiSuspendLambda(1, continuation, captured as ProgressState).also { it.receiver = value }
            2 -> MultiSuspendLambda(2, continuation, captured as ScopedTask).also { it.receiver = value }
            3 -> MultiSuspendLambda(3, continuation, captured as SortingHost).also { it.receiver = value }
            4 -> MultiSuspendLambda(receiver as LauncherActivity, captured as LaunchParams, continuation, 4)
            5 -> MultiSuspendLambda((captured as SuspendLambda) as Function2<*, *, *>, continuation)
                .also { it.receiver = value }
            else -> MultiSuspendLambda(6, continuation, captured as Set<*>).also { it.receiver = value }
        } as Continuation<Unit>
    }

    /**
     * The casts on p1 only check the argument type; for kinds 0 and 4, create then discards p1.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as ProgressState, p2 as Continuation<*>) as MultiSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as ItemsPage, p2 as Continuation<*>) as MultiSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            4 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            5 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as MultiSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            else -> (create(p1 as PreferenceSnapshot, p2 as Continuation<*>) as MultiSuspendLambda)
                .invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                result.throwOnFailure()
                (receiver as EventSink).accept(captured as Event)
                Unit
            }
            1 -> {
                result.throwOnFailure()
                val state = receiver as ProgressState
                // True only for a CountedState whose count does not exceed the captured one's,
                // e.g. 3 vs 5 gives true and 6 vs 5 gives false; any other state type gives false.
                state is CountedState && !(state.count > ((captured as ProgressState) as CountedState).count)
            }
            2 -> {
                val scope = receiver as CoroutineScope
                result.throwOnFailure()
                val task = captured as ScopedTask
                // Starts a child coroutine in the receiver scope on the task's context plus a
                // fresh context element, and returns its Job without waiting.
                scope.launch(
                    context = task.context + ContextElements.create(),
                    block = IndexedSuspendLambda(10, null, task) as suspend CoroutineScope.() -> Unit,
                )
            }
            3 -> {
                val page = receiver as ItemsPage
                result.throwOnFailure()
                val items = page.items as Iterable<Any?>
                val order = ((captured as SortingHost).sortState as SortSettings).order
                // The comparator depends on the order type: a composite order chains two key
                // selectors, and a single-key order uses one selector.
                val comparator: Comparator<Any?> = when (order) {
                    is CompositeSortOrder -> ComparatorChain.of(KeySelector(20), KeySelector(21))
                    is SingleKeySortOrder -> SelectorComparator(IndexedSelector(6), 0)
                }
                // sortedWith returns a new list, so the incoming page is left unchanged and its
                // info is carried over.
                ItemsPage(items.sortedWith(comparator), page.info)
            }
            4 -> {
                result.throwOnFailure()
                val viewModel = (receiver as LauncherActivity).viewModel
                val params = captured as LaunchParams
                val state = viewModel.state
                // The second flag is true when the launch extras are not empty.
                val uiState = LauncherUiState(LauncherViewModel.createContent(params), !params.extras.isEmpty())
                state.value = uiState
                Unit
            }
            5 -> {
                result.throwOnFailure()
                // The !! throws if the receiver scope has no dispatcher or interceptor in its
                // context.
                val interceptor = (receiver as CoroutineScope).coroutineContext[ContinuationInterceptor]!!
                val deferred = CompletableDeferred<Any?>()
                // UNDISPATCHED runs the wrapped block on the current thread until its first
                // suspension, and later resumptions use the receiver's interceptor.
                GlobalScope.launch(
                    interceptor,
                    CoroutineStart.UNDISPATCHED,
                    DeferredCompletionLambda(deferred, captured as Function2<Any?, Any?, Any?>, null)
                        as suspend CoroutineScope.() -> Unit,
                )
                // An InterruptedException while blocking is swallowed and the loop retries, so the
                // call only leaves once the deferred is done or runBlocking returns.
                while (!deferred.isCompleted) {
                    try {
                        return runBlocking(
                            interceptor,
                            IndexedSuspendLambda(19, null, deferred) as suspend CoroutineScope.() -> Any?,
                        )
                    } catch (e: InterruptedException) {
                        // interrupted while blocking: check again whether the result is ready
                    }
                }
                // Reached when the deferred has already completed; getCompleted rethrows if it
                // completed with an exception.
                deferred.getCompleted()
            }
            else -> {
                result.throwOnFailure()
                // Collects the names of every key in the preference snapshot, to compare against
                // the requested names.
                val existingNames = (receiver as PreferenceSnapshot).asMap().keys.map { it.name }
                val names = captured as Set<String>
                // Identity comparison, so only the shared marker set counts as all; an equal but
                // distinct set is checked name by name, and an empty set gives false.
                if (names !== KeySetMarkers.all) {
                    names.any { it !in existingNames }
                } else {
                    true
                }
            }
        }
    }
}

/*
 * Runs one of thirty suspendable blocks behind a single two-argument function type, picked by
 * caseId: values 0 through 28 each have a branch, and any other value is handled as block 29. A
 * caller invokes the object with a receiver and a completion. invoke passes both to create, which
 * copies the captured fields into a fresh instance with the same caseId, and then starts that
 * copy's invokeSuspend with Unit. invokeSuspend branches on caseId and then on label. Before each
 * suspending call, a block writes the locals it will need into receiver, first or second and sets
 * label, then returns COROUTINE_SUSPENDED if the call suspended, so the next resume re-enters the
 * same branch at that label. Blocks 26 to 28 live in private helpers that follow the same
 * protocol; the other blocks cover widget sessions, broadcast handling, flow collection, paired
 * request results, scroll capture and work constraints.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ScrollCaptureSession
import androidx.glance.appwidget.GlanceRemoteViewsService
import androidx.glance.session.TimeoutCancellationException
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture
import com.mapbox.maps.MapboxMap
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

/**
 * Thrown whenever invokeSuspend or a helper sees a label value that its block never assigns, so a
 * resume can never land in an undefined step.
 */
private const val RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"

/**
 * Shared state machine for several suspend blocks; [caseId] selects the block to run.
 * [receiver] holds the block's receiver (or the first captured value); [first], [second]
 * and [third] hold captured values and locals kept across suspension points.
 */
class CoroutineTask : arh, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running block. It is 0 on the first entry, and each block sets it just
     * before a suspending call so that the resume takes the matching branch.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed for the life of an instance. create passes it on (or uses a constructor that
     * hard-codes it), so the copy that actually runs executes the same block.
     */
    @JvmField val caseId: Int
    /**
     * Mutable because blocks 27 and 18 reuse it, or clear it, to hold a local across a suspension.
     * Blocks that only read it treat it as a captured value.
     */
    @JvmField var second: Any? = null
    /**
     * Only ever assigned in constructors, so each block reads the same third value on every
     * resume.
     */
    @JvmField val third: Any?
    @JvmField var first: Any? = null
    /**
     * For most cases, create fills this with the value passed to invoke. Several blocks then
     * overwrite it to keep a local across a suspension (block 9 parks its outcome here) or set it
     * to null once nothing later reads it.
     */
    @JvmField var receiver: Any? = null

    /**
     * Builds block 9. The holder goes in second and the block in third; first stays null until
     * block 9 stores its mode there before suspending.
     */
    constructor(completion: d84, holder: yif, block: Function1<Any?, Any?>) : super(2, completion) {
        caseId = 9
        second = holder
        third = block
    }

    /**
     * Block 26: waits until the deadline held in timer.b has passed, suspending through t41.v for
     * the delay that timer.a() returns. It then calls ie4.g on the va4 in second with a
     * TimeoutCancellationException. Each resume re-reads the deadline, so a deadline moved later
     * while suspended extends the wait. Example: if the deadline is 500 ms ahead, the loop
     * suspends; after the resume, when the current time is at or past the deadline, it breaks and
     * the exception is passed on.
     */
    private fun awaitTimeout(result: Any?): Any? {
        val timer = receiver as x8i
        val suspended = COROUTINE_SUSPENDED
        // Labels 0 and 1 both start at the loop top, because the only suspension point is the
        // delay at the end of each pass.
        if (label != 0 && label != 1) {
            throw IllegalStateException(RESUME_BEFORE_INVOKE)
        }
        d6f.l0(result)
        while (true) {
            // The !! throws NullPointerException if the reference holds null. The value is
            // converted through Number, so any numeric type stored there works.
            val deadline = (timer.b.get()!! as Number).toLong()
            // A deadline equal to the current time counts as expired, because the comparison is
            // <=.
            if (deadline <= System.currentTimeMillis()) {
                break
            }
            val delayMillis = timer.a()
            // Set before the call so that, if the delay suspends, the resume comes back through
            // label 1 and runs the loop test again.
            label = 1
            if (t41.v(delayMillis, this) === suspended) {
                return suspended
            }
        }
        // Reached only after the deadline has passed. The exception's second argument is the hash
        // code of the function held in third.
        ie4.g(
            second as va4,
            TimeoutCancellationException("Timed out of executing block.", (third as Function2<*, *, *>).hashCode())
        )
        return Unit
    }

    /**
     * Block 27: while qh4.e0 accepts the scope's coroutine context, it receives a request from
     * worker.f and hands it, together with worker.a, to tci.d. It then loops. worker.g is set to
     * null on every exit, whether the loop ends normally or anything inside throws.
     */
    private fun runWithRetry(result: Any?): Any? {
        val worker = third as tci
        val suspended = COROUTINE_SUSPENDED
        val scope: va4
        // Label 1 means the receive finished and result is the request. Label 2 means tci.d
        // finished. Both then fall through into the loop for the next pass.
        when (label) {
            0 -> {
                d6f.l0(result)
                scope = receiver as va4
            }
            1 -> {
                // Restores the owner and the worker.a value that were saved just before the
                // receive suspended, rather than re-reading worker.a after the resume.
                val pending = second as prf
                val owner = first as tci
                scope = receiver as va4
                try {
                    d6f.l0(result)
                    val request = result as rci
                    // first and second are cleared before the second suspension, because only the
                    // scope is needed once tci.d returns.
                    receiver = scope
                    first = null
                    second = null
                    label = 2
                    if (tci.d(owner, pending, request, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // On a failed resume, worker.g is cleared before rethrowing, matching the
                    // cleanup on normal exit.
                    worker.g = null
                    throw e
                }
            }
            2 -> {
                scope = receiver as va4
                try {
                    d6f.l0(result)
                } catch (e: Throwable) {
                    worker.g = null
                    throw e
                }
            }
            else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
        }
        // The whole loop sits in one try, so a throw from the receive, from tci.d or from the
        // context check still clears worker.g.
        try {
            while (qh4.e0(scope.getCoroutineContext())) {
                // worker.a is read fresh on each pass and saved in second, so a resume at label 1
                // uses the value read before that pass's receive.
                val pending = worker.a
                val channel = worker.f
                receiver = scope
                first = worker
                second = pending
                label = 1
                // If l returns a value without suspending, the same pass goes on to tci.d at once.
                val received = channel.l(this)
                if (received === suspended) {
                    return suspended
                }
                val request = received as rci
                receiver = scope
                first = null
                second = null
                label = 2
                if (tci.d(worker, pending, request, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            worker.g = null
            throw e
        }
        // Reached only when qh4.e0 stops accepting the context.
        worker.g = null
        return Unit
    }

    /**
     * Block 28: builds an idi from first, second and third and hands it to H0 on the receiver
     * viewed as hrh. There is one suspension point, and both paths end with Unit.
     */
    private fun launchSnapshot(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                d6f.l0(result)
                val scope = receiver as a9e
                // The trailing null is passed straight through to idi; the block stores nothing
                // else before suspending.
                val body = idi(first as Function1<Any?, Any?>, second as b1l, third as Function1<Any?, Any?>, null)
                label = 1
                if ((scope as hrh).H0(body, this) === suspended) {
                    return suspended
                }
            }
            1 -> d6f.l0(result)
            else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
        }
        return Unit
    }

    /**
     * Builds the per-call copy. Each case casts the captured fields back to their types and passes
     * them into a new instance with the same caseId. For most cases, the value given to invoke
     * becomes the copy's receiver. Cases 11, 18, 23 and 24 copy only second and third, so the
     * copy's first starts as null. A cast to a wrong type throws ClassCastException; for the
     * nullable casts, null passes through.
     */
    override fun create(value: Any?, completion: d84): d84 {
        return when (caseId) {
            0 -> {
                // The value is stored after construction because this constructor leaves receiver
                // null.
                val task = CoroutineTask(first as kf?, second as zn2?, third as cv9?, completion, 0)
                task.receiver = value
                task
            }
            1 -> {
                val task = CoroutineTask(first as Function1<*, *>?, second as io0?, third as q7b?, completion, 1)
                task.receiver = value
                task
            }
            2 -> {
                val task = CoroutineTask(first as ae1?, second as Context?, third as cjc?, completion, 2)
                task.receiver = value
                task
            }
            // Here, and in every case that passes receiver into the constructor (3, 5, 6, 7, 10,
            // 12, 13, 19, 22, 25, 26 and the final branch), the copy keeps this instance's
            // receiver and the value given to invoke is not used.
            3 -> CoroutineTask(receiver as djc?, first as String?, second as MapboxMap?, third as uk1?, completion, 3)
            4 -> {
                val task = CoroutineTask(
                    first as Function2<*, *, *>?,
                    second as RequestResult<*>?,
                    third as RequestResult<*>?,
                    completion,
                    4
                )
                task.receiver = value
                task
            }
            5 -> CoroutineTask(
                receiver as fr3?,
                first as ScrollCaptureSession?,
                second as Rect?,
                third as Consumer<*>?,
                completion,
                5
            )
            6 -> CoroutineTask(
                receiver as xyi?,
                first as wyk?,
                second as AtomicInteger?,
                third as ListenableFuture<*>?,
                completion,
                6
            )
            7 -> CoroutineTask(
                receiver as ConstraintTrackingWorker?,
                first as xdb?,
                second as xyi?,
                third as wyk?,
                completion,
                7
            )
            // The dedicated constructor sets caseId 8 itself. first is cast through arh because
            // that constructor requires it.
            8 -> {
                val task = CoroutineTask(
                    first as arh as Function2<Any?, Any?, Any?>,
                    second as y74,
                    third as BroadcastReceiver.PendingResult,
                    completion
                )
                task.receiver = value
                task
            }
            // The dedicated constructor sets caseId 9 and stores holder and block. The value
            // becomes the adi session that block 9 reads at label 0.
            9 -> {
                val task = CoroutineTask(completion, second as yif, third as Function1<Any?, Any?>)
                task.receiver = value
                task
            }
            10 -> CoroutineTask(
                receiver as v6b?,
                first as Function1<*, *>?,
                second as nr2?,
                third as IntRange?,
                completion,
                10
            )
            11 -> {
                // first is not copied. Block 11 fills it itself with the state before suspending.
                val task = CoroutineTask(second as lv2?, third as sg5?, completion, 11)
                task.receiver = value
                task
            }
            12 -> CoroutineTask(receiver as htd?, first as htd?, second as htd?, third as htd?, completion, 12)
            13 -> CoroutineTask(receiver as rr7?, first as tc3?, second as cjc?, third as v6b?, completion, 13)
            14 -> {
                val task = CoroutineTask(first as fw7?, second as String?, third as String?, completion, 14)
                task.receiver = value
                task
            }
            15 -> {
                val task = CoroutineTask(first as vh9?, second as Context?, third as IntArray?, completion, 15)
                task.receiver = value
                task
            }
            16 -> {
                val task = CoroutineTask(first as ai9?, second as rd1?, third as wj2?, completion, 16)
                task.receiver = value
                task
            }
            17 -> {
                val task = CoroutineTask(first as Context?, second as oj0?, third as p22?, completion, 17)
                task.receiver = value
                task
            }
            18 -> {
                val task = CoroutineTask(second as kgb?, third as cdf?, completion, 18)
                task.receiver = value
                task
            }
            19 -> CoroutineTask(receiver as djc?, first as String?, second as MapboxMap?, third as lve?, completion, 19)
            20 -> {
                val task = CoroutineTask(first as n0f?, second as xu0?, third as zah?, completion, 20)
                task.receiver = value
                task
            }
            21 -> {
                val task = CoroutineTask(
                    first as hxa as Function1<Any?, Any?>,
                    second as AtomicReference<Any?>,
                    third as Function2<Any?, Any?, Any?>,
                    completion
                )
                task.receiver = value
                task
            }
            22 -> CoroutineTask(receiver as ae1?, first as Context?, second as Throwable?, third as x8i?, completion, 22)
            23 -> {
                val task = CoroutineTask(second as rog?, third as xe7?, completion, 23)
                task.receiver = value
                task
            }
            24 -> {
                val task = CoroutineTask(second as h3h?, third as p06?, completion, 24)
                task.receiver = value
                task
            }
            25 -> CoroutineTask(receiver as djc?, first as String?, second as MapboxMap?, third as q7h?, completion, 25)
            26 -> CoroutineTask(
                receiver as x8i?,
                first as bud?,
                second as va4?,
                third as Function2<*, *, *>?,
                completion,
                26
            )
            27 -> {
                // Only the worker is copied; runWithRetry fills first and second before each
                // receive.
                val task = CoroutineTask(third as tci, completion)
                task.receiver = value
                task
            }
            28 -> {
                val task = CoroutineTask(
                    first as Function1<*, *>?,
                    second as b1l?,
                    third as Function1<*, *>?,
                    completion,
                    28
                )
                task.receiver = value
                task
            }
            else -> CoroutineTask(receiver as srd?, first as cjc?, second as cjc?, third as cjc?, completion, 29)
        }
    }

    /**
     * Casts the receiver and completion, builds the copy through create, and starts it with Unit
     * as the first result. A receiver of the wrong type fails the checked cast with
     * ClassCastException before any block code runs.
     */
    override fun invoke(receiverValue: Any?, completion: Any?): Any? {
        return when (caseId) {
            0 -> (create(receiverValue as g96?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            // Blocks 1, 3, 12, 19 and 25 can only return normally with COROUTINE_SUSPENDED
            // (otherwise they throw), so the fixed return here matches whatever invokeSuspend
            // produced.
            1 -> {
                (create(receiverValue as ip0?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            2 -> (create(receiverValue as nfe?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            3 -> {
                (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            4 -> (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            5 -> (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            6 -> (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            7 -> (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            8 -> (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            9 -> (create(receiverValue as adi?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            10 -> (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            11 -> (create(receiverValue as nfe?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            12 -> {
                (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            13 -> (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            14 -> (create(receiverValue as RequestResult<*>?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            15 -> (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            16 -> (create(receiverValue as hbg?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            17 -> (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            18 -> (create(receiverValue as t48?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            19 -> {
                (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            20 -> (create(receiverValue as k25?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            21 -> (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            22 -> (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            23 -> (create(receiverValue as nfe?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            24 -> (create(receiverValue as i22?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            25 -> {
                (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            26 -> (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            27 -> (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            28 -> (create(receiverValue as a9e?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
            else -> (create(receiverValue as va4?, completion as d84) as CoroutineTask).invokeSuspend(Unit)
        }
    }

    /**
     * Each branch follows the same steps. It checks that label is one it uses, applies d6f.l0 to
     * result on entry, and restores saved locals from the fields. After a resumed call, it
     * continues with result as that call's return value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            // Block 0: one tail call to kf.n0. Its result, or the result delivered on resume at
            // label 1, is returned unchanged as the block's result.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val collector = receiver as g96
                        val owner = first as kf
                        val source = (second as zn2).c as qq2
                        val target = third as cv9
                        // Cleared before the call because no later step reads the collector from
                        // the field.
                        receiver = null
                        label = 1
                        return kf.n0(owner, collector, source, target, this)
                    }
                    1 -> {
                        d6f.l0(result)
                        return result
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
            }
            // Block 1: runs ho0, built from the receiver and the three captured values, through
            // ie4.j. The block has no normal completion, because both the non-suspending return
            // and the resume at label 1 end in KotlinNothingValueException.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val scope = receiver as ip0
                        val body = ho0(scope, first as Function1<Any?, Any?>, second as io0, third as q7b, null, 0)
                        label = 1
                        if (ie4.j(body, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> d6f.l0(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // Reached when ie4.j returns without suspending, or after a resume at label 1.
                throw KotlinNothingValueException()
            }
            // Block 2: if session.i holds null and session.d.i has a config, it loads a value
            // through fi9.c. Then, inside a mutable snapshot, it updates the widget size, the
            // options bundle and the loaded value, and sets the state to true. The snapshot work
            // runs after the load, on both the fresh path and the resumed path.
            2 -> {
                val context = second as Context
                val session = first as ae1
                val suspended = COROUTINE_SUSPENDED
                val state: nfe
                val loaded: Any?
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        state = receiver as nfe
                        // A value is loaded only while session.i is empty. Otherwise loaded stays
                        // null and the check at the later setValue keeps the existing value.
                        if (session.i.getValue() == null) {
                            val config = session.d.i
                            if (config != null) {
                                val loader = session.f
                                val key = session.a
                                receiver = state
                                label = 1
                                loaded = (loader as fi9).c(context, config, key, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                            } else {
                                loaded = null
                            }
                        } else {
                            loaded = null
                        }
                    }
                    1 -> {
                        state = receiver as nfe
                        d6f.l0(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // On a resume, context and session come from second and first, because those
                // fields are never cleared by this block.
                val sizeState = third as cjc
                val current = w6h.j()
                // The current snapshot must be a bjc and C(null, null) must return non-null.
                // Otherwise the block throws the read-only message below, even after a successful
                // load.
                val mutable = if (current is bjc) current else null
                if (mutable != null) {
                    val snapshot = mutable.C(null, null)
                    if (snapshot != null) {
                        try {
                            // j() returns the previous value, which the finally block restores
                            // through q6h.q even when a setValue inside throws.
                            val previous = snapshot.j()
                            try {
                                val widgetId = session.e
                                val options = session.j
                                // Size and options are refreshed only when yhl.v accepts the
                                // widget id; the loaded value and state are written either way.
                                if (yhl.v(widgetId)) {
                                    val manager = context.getSystemService("appwidget") as AppWidgetManager
                                    val displayMetrics: DisplayMetrics = context.resources.displayMetrics
                                    val info: AppWidgetProviderInfo? = manager.getAppWidgetInfo(widgetId.a)
                                    // size stays 0 when getAppWidgetInfo returns no provider info,
                                    // and sizeState is still set from that 0.
                                    var size = 0L
                                    if (info != null) {
                                        // Resize mode bit 1 is
                                        // AppWidgetProviderInfo.RESIZE_HORIZONTAL. With that bit
                                        // off, Int.MAX_VALUE makes min fall back to minWidth.
                                        // Example: minWidth 250, minResizeWidth 110 and resizeMode
                                        // 1 give 110; at density 2.75 that becomes 40.0.
                                        val minWidth = Math.min(
                                            info.minWidth,
                                            if ((info.resizeMode and 1) != 0) info.minResizeWidth else Int.MAX_VALUE
                                        )
                                        // Bit 2 is RESIZE_VERTICAL. With resizeMode 1, the
                                        // vertical bit is off, so minHeight is used unchanged.
                                        val minHeight = Math.min(
                                            info.minHeight,
                                            if ((info.resizeMode and 2) != 0) info.minResizeHeight else Int.MAX_VALUE
                                        )
                                        // The provider sizes are in pixels; dividing by density
                                        // gives the density-independent values passed to he4.b.
                                        val density = displayMetrics.density
                                        size = he4.b(minWidth / density, minHeight / density)
                                    }
                                    sizeState.setValue(hj5(size))
                                    // Options are fetched from AppWidgetManager only when no
                                    // Bundle is stored, so an existing bundle is never replaced
                                    // here.
                                    if ((options.getValue() as Bundle?) == null) {
                                        options.setValue(manager.getAppWidgetOptions(widgetId.a))
                                    }
                                }
                                // A null load (no fetch, or a fetch that returned null) leaves
                                // session.i untouched.
                                if (loaded != null) {
                                    session.i.setValue(loaded)
                                }
                                // Written last inside the snapshot, after size, options and the
                                // loaded value.
                                state.setValue(true)
                            } finally {
                                q6h.q(previous)
                            }
                            // Runs only when the body finished without throwing; a throw skips it
                            // and goes straight to snapshot.c().
                            snapshot.w().r()
                        } finally {
                            // Always runs once the snapshot exists, whether the apply step ran or
                            // not.
                            snapshot.c()
                        }
                        return Unit
                    }
                }
                throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
            }
            // Block 3: starts collecting the djc flow into a bj0 collector (variant 2) and returns
            // COROUTINE_SUSPENDED whatever collect returns. A resume at label 1 always ends by
            // throwing wf0.q(result), so the block never returns a value.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                    }
                    throw wf0.q(result)
                }
                d6f.l0(result)
                val flow = receiver as djc
                val collector = bj0(first as String, second as MapboxMap, third as uk1, 2)
                label = 1
                (flow as mfh).collect(collector, this)
                // Returned unconditionally; invoke also reports COROUTINE_SUSPENDED for this case.
                return suspended
            }
            // Block 4: starts two child tasks through ie4.e, each running ff3 on one captured
            // RequestResult, and waits for both through jw1(...).a. The first failure wins;
            // otherwise the two success values are combined by the function in first. Example:
            // with an adding function, [Success(2), Success(3)] gives Success(5), and [Success(2),
            // Failure(e)] gives Failure(e).
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val results: Any?
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val scope = receiver as va4
                        // Both children are started before the wait, so the two ff3 calls run
                        // concurrently in the scope. list[0] is read as the result for second and
                        // list[1] as the one for third.
                        val deferreds = arrayOf<i35>(
                            ie4.e(scope, null, ff3(second as RequestResult<*>, null, 0), 3),
                            ie4.e(scope, null, ff3(third as RequestResult<*>, null, 1), 3)
                        )
                        // The scope is not needed after the wait, so the field is cleared before
                        // suspending.
                        receiver = null
                        label = 1
                        results = jw1(deferreds).a(this)
                        if (results === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        d6f.l0(result)
                        results = result
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                val list = results as List<*>
                val iterator = list.iterator()
                var found: Any? = null
                // Walks the results until the first RequestFailure. If none is found, found ends
                // as null. Each element is cast to RequestResult, so any other element type throws
                // ClassCastException.
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while ((found as RequestResult<*>?) !is RequestFailure)
                // After the loop, found is either null or a RequestFailure, so this picks out the
                // failure or null.
                val failure = if (found is RequestFailure) found else null
                if (failure == null) {
                    val combine = first as Function2<Any?, Any?, Any?>
                    // With no failure, both entries are cast to RequestSuccess; any other
                    // RequestResult kind would throw ClassCastException here.
                    val firstValue = (list[0] as RequestSuccess<*>).value
                    val secondValue = (list[1] as RequestSuccess<*>).value
                    return RequestSuccess(combine.invoke(firstValue, secondValue))
                }
                // Only the error is carried over into a new RequestFailure.
                return RequestFailure(failure.error)
            }
            // Block 5: converts the captured Rect into a vda using its left, top, right and bottom
            // edges, and asks fr3.a for an area on the scroll capture session. After the
            // suspension, it passes bdk.y of that area to the captured Consumer.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val area: Any?
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val capture = receiver as fr3
                        val session = first as ScrollCaptureSession
                        val rect = second as Rect
                        val bounds = vda(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        // The Consumer is called only after fr3.a completes, either at once or on
                        // the resume at label 1.
                        area = fr3.a(capture, session, bounds, this)
                        if (area === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        d6f.l0(result)
                        area = result
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                (third as Consumer<Any?>).accept(bdk.y(area as vda))
                return Unit
            }
            // Block 6: stores the integer result of q44.a in the captured AtomicInteger, then
            // cancels the captured future with mayInterruptIfRunning true. The count is always
            // written before the cancel.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val count: Any?
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val spec = receiver as xyi
                        val tracker = first as wyk
                        label = 1
                        // The result is converted through Number, so any numeric type returned
                        // here is narrowed with toInt.
                        count = q44.a(spec, tracker, this)
                        if (count === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        d6f.l0(result)
                        count = result
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                (second as AtomicInteger).set((count as Number).toInt())
                (third as ListenableFuture<*>).cancel(true)
                // The block's own result is Unit; the count is only reported through the
                // AtomicInteger.
                return Unit
            }
            // Block 7: a tail call to ConstraintTrackingWorker.h with the captured delegate, spec
            // and tracker. Its result, direct or resumed at label 1, is the block's result.
            7 -> {
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val worker = receiver as ConstraintTrackingWorker
                        val delegate = first as xdb
                        val spec = second as xyi
                        val tracker = third as wyk
                        label = 1
                        return ConstraintTrackingWorker.h(worker, delegate, spec, tracker, this)
                    }
                    1 -> {
                        d6f.l0(result)
                        return result
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
            }
            // Block 8 nests three try blocks so that each cleanup step runs exactly once on every
            // path. The inner one logs failures of the block. The middle one calls ie4.g on the
            // y74 scope. The outer one finishes the PendingResult and logs any
            // IllegalStateException from finish instead of throwing it.
            8 -> {
                // Runs the broadcast block, logs its failures, then cancels the scope and finishes the broadcast.
                val pendingResult = third as BroadcastReceiver.PendingResult
                val scope = second as y74
                val suspended = COROUTINE_SUSPENDED
                // The label is copied once, because the branches below test the entry value after
                // label has been changed to 1.
                val entry = label
                if (entry != 0 && entry != 1) {
                    throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // Only a fresh start needs the scope; on a resume at label 1 it stays null and is
                // not read.
                var blockScope: va4? = null
                if (entry == 0) {
                    d6f.l0(result)
                    blockScope = receiver as va4
                }
                // The first try level has no cleanup of its own. It exists only so that anything
                // escaping the middle level still reaches finish() before rethrowing.
                try {
                    try {
                        try {
                            if (entry == 1) {
                                d6f.l0(result)
                            } else {
                                val block = first as arh
                                label = 1
                                if ((block as Function2<Any?, Any?, Any?>).invoke(blockScope, this) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown without logging, so a cancelled scope still
                            // cancels the block. In kotlinx.coroutines on the JVM,
                            // CancellationException is this java.util.concurrent type.
                            throw e
                        } catch (e: Throwable) {
                            // Any other failure of the block is logged and swallowed, so the scope
                            // cancel and finish below still run and the block returns Unit.
                            SentryLogcatAdapter.e("GlanceAppWidget", "BroadcastReceiver execution failed", e)
                        }
                    } catch (e: Throwable) {
                        // Reached for a rethrown cancellation, or for a throw from the logging
                        // call; the scope is cancelled before the exception continues outward.
                        ie4.g(scope, null)
                        throw e
                    }
                    // The normal path cancels the scope too, so every path ends with ie4.g on it.
                    ie4.g(scope, null)
                } catch (e: Throwable) {
                    // Reached if anything above threw. finish() is still called once before the
                    // exception is rethrown.
                    try {
                        pendingResult.finish()
                    } catch (finishError: IllegalStateException) {
                        SentryLogcatAdapter.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", finishError)
                    }
                    throw e
                }
                // The normal path also finishes the broadcast, and an IllegalStateException from
                // finish only produces a log entry.
                try {
                    pendingResult.finish()
                } catch (finishError: IllegalStateException) {
                    SentryLogcatAdapter.e("GlanceAppWidget", "Error thrown when trying to finish broadcast", finishError)
                }
                return Unit
            }
            // Block 9 moves through up to four suspending calls. First, session.a reports whether
            // something is active. If it is not, it calls a on holder.g(). It then runs the
            // captured block through session.b in IMMEDIATE mode, and calls session.a again. If
            // the second check returns false, it calls gate.b.e(gate.e, gate.f). The block's
            // outcome is returned.
            9 -> {
                val block = third as Function1<Any?, Any?>
                val holder = second as yif
                val suspended = COROUTINE_SUSPENDED
                val entry = label
                // On a resume at label 4 or 5, this lateinit local is never read, so leaving it
                // unset causes no error.
                lateinit var session: adi
                var mode: zci? = null
                var outcome: Any? = null
                var isActive: Any? = null
                var isStillActive: Any? = null
                // After this when, the entry <= n checks skip the steps that finished before the
                // resumed one. Example: a resume at label 3 skips the first gate and the session.b
                // call, and goes straight to the second session.a with the delivered outcome.
                when (entry) {
                    0 -> {
                        d6f.l0(result)
                        session = receiver as adi
                        // Kept in first across the next two suspensions, because session.b at
                        // label 3 needs it after a resume at label 1 or 2.
                        mode = zci.IMMEDIATE
                        receiver = session
                        first = mode
                        label = 1
                        isActive = session.a(this)
                        if (isActive === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        mode = first as zci
                        session = receiver as adi
                        d6f.l0(result)
                        isActive = result
                    }
                    2 -> {
                        mode = first as zci
                        session = receiver as adi
                        d6f.l0(result)
                    }
                    3 -> {
                        session = receiver as adi
                        d6f.l0(result)
                        outcome = result
                    }
                    4 -> {
                        outcome = receiver
                        d6f.l0(result)
                        isStillActive = result
                    }
                    5 -> {
                        d6f.l0(result)
                        return result
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // The gate step runs only when this pass started at label 0 or 1, and only when
                // the first session.a call returned false.
                if (entry <= 1 && !(isActive as Boolean)) {
                    val gate = holder.g()
                    receiver = session
                    first = mode
                    label = 2
                    if (gate.a(this) === suspended) {
                        return suspended
                    }
                }
                // Runs on entry at labels 0, 1 or 2. A resume at label 2 restores mode from first
                // before getting here.
                if (entry <= 2) {
                    val work = nx3(null, block)
                    receiver = session
                    // Cleared because mode is not needed after session.b.
                    first = null
                    label = 3
                    outcome = session.b(mode, work, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A resume at label 3 provides outcome from result. Fresh runs arrive here with
                // the value returned by session.b.
                if (entry <= 3) {
                    // The outcome replaces the session in receiver, because only the outcome is
                    // needed after this suspension.
                    receiver = outcome
                    label = 4
                    isStillActive = session.a(this)
                    if (isStillActive === suspended) {
                        return suspended
                    }
                }
                // The call on the gate happens only when the second check returns false. It is not
                // awaited, and the outcome is returned either way.
                if (!(isStillActive as Boolean)) {
                    val gate = holder.g()
                    gate.b.e(gate.e, gate.f)
                }
                return outcome
            }
            // Block 10: collects fd2.m0(up4(state, 0)) into a tj2 collector built from the state,
            // the change callback, the target and the IntRange. There is one suspension point, and
            // the result is Unit.
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val state = receiver as v6b
                        val onChange = first as Function1<Any?, Any?>
                        val target = second as nr2
                        val range = third as IntRange
                        label = 1
                        xq4.a
                        // The collector is built before the collect call, so all four captured
                        // values are read once per run.
                        val collected = fd2.m0(up4(state, 0)).collect(tj2(state, onChange, target, range, 3), this)
                        if (collected === suspended) {
                            return suspended
                        }
                    }
                    1 -> d6f.l0(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return Unit
            }
            // Block 11: if the captured lv2 is null, the state is set to null without suspending.
            // Otherwise nx3 runs on rg5.a through ie4.K, and its result, cast to mv2, is stored in
            // the state.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val state: nfe
                var loaded: mv2? = null
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        state = receiver as nfe
                        val item = second as lv2?
                        if (item != null) {
                            // The dispatcher and work are built only for a non-null item.
                            val dispatcher = rg5.a
                            val work = nx3(25, null, item)
                            // The state moves from receiver to first so it survives the
                            // suspension, and receiver is cleared.
                            receiver = null
                            first = state
                            label = 1
                            val value = ie4.K(dispatcher, work, this)
                            if (value === suspended) {
                                return suspended
                            }
                            loaded = value as mv2?
                        }
                    }
                    1 -> {
                        state = first as nfe
                        d6f.l0(result)
                        loaded = result as mv2?
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // Reached both on the null-item path (storing null) and after the load, direct or
                // resumed.
                state.setValue(loaded)
                return Unit
            }
            // Block 12: repeatedly builds a new aa4 from the four htd fields and passes it to
            // gyk.I, for as long as each call completes without suspending. It returns
            // COROUTINE_SUSPENDED as soon as one call suspends. A resume at label 1 starts the
            // loop again, so the block ends only by throwing.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0 && label != 1) {
                    throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                d6f.l0(result)
                // The aa4 is rebuilt on each pass from the current field values; label is set to 1
                // before every call.
                do {
                    val step = aa4(receiver as htd, first as htd, second as htd, third as htd, 2)
                    label = 1
                } while (gyk.I(step, this) !== suspended)
                return suspended
            }
            // Block 13 takes one of two paths, depending on whether the receiver (kept from the
            // creating instance) is null. The first path collects a single flow from first into
            // iz(target, 4). The second combines two flows from the v6b source, removes repeats
            // through he4.z, and collects into iz(target, 5). Both paths end with Unit.
            13 -> {
                val source = third as v6b
                val target = second as cjc
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        // The non-null path uses label 1 and the combined path uses label 2, so a
                        // resume knows which collect has finished.
                        if ((receiver as rr7?) != null) {
                            val flow = fd2.m0(dz(first as tc3, 3))
                            val collector = iz(target, 4)
                            label = 1
                            if (flow.collect(collector, this) === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        // Both inputs come from the same source, built by up4 with different
                        // second arguments (3 and 4).
                        val firstFlow = fd2.m0(up4(source, 3))
                        val secondFlow = fd2.m0(up4(source, 4))
                        val transform = lw6(3, null, 1)
                        // The two flows are merged by b22 through the lw6 transform before the
                        // distinct step.
                        val combined = b22(firstFlow, secondFlow, transform, 1)
                        val distinct = he4.z(l00(combined, 2))
                        val collector = iz(target, 5)
                        label = 2
                        if (distinct.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    // A resume after the single-flow collect returns at once; the combined path's
                    // resume at label 2 falls through to the same Unit.
                    1 -> {
                        d6f.l0(result)
                        return Unit
                    }
                    2 -> d6f.l0(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return Unit
            }
            // Block 14: writes a successful result into storage and ignores everything else. A
            // receiver that is null or not a RequestSuccess returns Unit without writing.
            // Otherwise the value is cast to gh7, wrapped in jw7, and written under the key from
            // fw7.c through storage.a.i.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val response = receiver as RequestResult<*>?
                        if (response !is RequestSuccess<*>) {
                            // Example: a RequestFailure, or no result at all, ends here with
                            // nothing stored.
                            return Unit
                        }
                        // The write is attempted only after the success check, so first, second
                        // and third are read only for a RequestSuccess.
                        val cache = first as fw7
                        val namespace = second as String
                        val key = third as String
                        // Cancellation is rethrown, but any other Throwable (including a failed
                        // gh7 cast or a failed write) is swallowed and the block returns Unit.
                        try {
                            val storage = cache.d
                            val storageKey = fw7.c(cache, namespace, key)
                            val entry = jw7(response.value as gh7)
                            receiver = null
                            label = 1
                            if (storage.a.i(storageKey, entry, this) === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            // The write is given up silently; the caller sees the same Unit as on
                            // success.
                            return Unit
                        }
                    }
                    // The same rule applies after resuming: only cancellation escapes from the
                    // resumed write.
                    1 -> {
                        try {
                            d6f.l0(result)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return Unit
            }
            // Block 15: calls vh9.a with the provider, scope and context. It then starts one child
            // in the scope for each id in the captured IntArray, each running kw6, and waits for
            // all of them through l24.l. The result is Unit.
            15 -> {
                val context = second as Context
                val provider = first as vh9
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val scope = receiver as va4
                        // vh9.a runs before any child is started, and is not awaited.
                        vh9.a(provider, scope, context)
                        val ids = third as IntArray
                        // Sized to the id count. An empty array produces an empty job list that is
                        // still passed to l24.l.
                        val jobs = ArrayList<i35>(ids.size)
                        for (id in ids) {
                            jobs.add(ie4.e(scope, null, kw6(provider, context, id, null), 3))
                        }
                        // label is set once, because the whole batch is awaited as a single
                        // suspension.
                        label = 1
                        if (l24.l(jobs, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> d6f.l0(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return Unit
            }
            // Block 16: asks the hbg manager whether a session is already running for the widget
            // key. If so, the block returns null. Otherwise it registers a new ae1 session through
            // manager.b. In both the new-session case and a resume at label 2, it then looks up
            // the session stored under the key and tail-calls its f.
            16 -> {
                val widgetId = second as rd1
                val service: GlanceRemoteViewsService = (first as ai9).a
                val suspended = COROUTINE_SUSPENDED
                val entry = label
                lateinit var manager: hbg
                var running: Any? = null
                when (entry) {
                    0 -> {
                        d6f.l0(result)
                        manager = receiver as hbg
                        // The key is derived from the widget id's a value through yhl.p, and is
                        // recomputed later instead of being saved.
                        val key = yhl.p(widgetId.a)
                        receiver = manager
                        label = 1
                        running = manager.a(service, key, this)
                        if (running === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        manager = receiver as hbg
                        d6f.l0(result)
                        running = result
                    }
                    2 -> {
                        manager = receiver as hbg
                        d6f.l0(result)
                    }
                    3 -> {
                        d6f.l0(result)
                        return result
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // Only a fresh start or a resume at label 1 has a running flag to test; a resume
                // at label 2 goes straight to the lookup.
                if (entry <= 1) {
                    // A true result ends the block with null; no session is created and nothing is
                    // looked up.
                    if (running as Boolean) {
                        return null
                    }
                    val newSession = ae1(third as wj2, widgetId, null, 252)
                    receiver = manager
                    label = 2
                    if (manager.b(service, newSession, this) === suspended) {
                        return suspended
                    }
                }
                // The same key is recomputed here, so a resume at label 2 needs only the manager
                // from receiver.
                val key = yhl.p(widgetId.a)
                // The map lookup is cast to a non-null ae1, so ClassCastException or
                // NullPointerException is thrown if nothing is stored under the key.
                val session = manager.a.get(key) as ae1
                receiver = null
                label = 3
                // Tail call: the session's f result, direct or delivered on a resume at label 3,
                // is the block's result.
                return session.f(this)
            }
            // Block 17: registers a dv9 listener on the context, calls listener.a, and then runs
            // the captured oj0 block. The listener is unregistered on normal completion and
            // whenever the block or its resume throws. The block's value is returned.
            17 -> {
                val context = first as Context
                val suspended = COROUTINE_SUSPENDED
                lateinit var listener: dv9
                var value: Any? = null
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val scope = receiver as va4
                        // The listener wraps an el0 built from the scope and the captured p22.
                        listener = dv9(el0(8, scope, third as p22))
                        // Registration happens before the try, so unregistration is attempted only
                        // once registerReceiver has returned.
                        context.registerReceiver(listener, dv9.c)
                        // listener.a and the block both run inside the try, so a throw from either
                        // unregisters before rethrowing.
                        try {
                            listener.a(context)
                            val block = second as oj0
                            receiver = listener
                            label = 1
                            value = block.invoke(this)
                        } catch (e: Throwable) {
                            // Unregistered before the failure propagates, so the receiver does not
                            // stay registered after the block ends.
                            context.unregisterReceiver(listener)
                            throw e
                        }
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // The listener comes back from receiver, where it was saved before the block
                    // suspended.
                    1 -> {
                        listener = receiver as dv9
                        try {
                            d6f.l0(result)
                            value = result
                        } catch (e: Throwable) {
                            context.unregisterReceiver(listener)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // Reached after a direct or resumed completion; this is the normal-path
                // unregistration.
                context.unregisterReceiver(listener)
                return value
            }
            // Block 18: obtains a flow by calling loader.b.b with the request and three handlers
            // built from the loader. It then hands the receiver's t48 collector and that flow to
            // he4.A. There are two suspension points, and the result is Unit.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                val collector: t48
                val flow: Any?
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        collector = receiver as t48
                        val loader = second as kgb
                        val request = third as cdf
                        // The collector moves from receiver to first for the first suspension.
                        receiver = null
                        first = collector
                        label = 1
                        val firstHandler = hgb(loader, null, 1)
                        val secondHandler = hgb(loader, null, 2)
                        val thirdHandler = igb(loader, null)
                        // Two hgb handlers with different variant numbers and one igb handler are
                        // created fresh on each run.
                        flow = loader.b.b(request, firstHandler, secondHandler, thirdHandler, this)
                        if (flow === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = first as t48
                        d6f.l0(result)
                        flow = result
                    }
                    2 -> {
                        d6f.l0(result)
                        return Unit
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // Both fields are cleared before the second suspension, because a resume at label
                // 2 only returns Unit.
                receiver = null
                first = null
                label = 2
                if (he4.A(collector, flow as r48, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Block 19 follows the same steps as block 3 with an lve value and collector variant
            // 9. It always returns COROUTINE_SUSPENDED after starting collect, and a resume at
            // label 1 throws wf0.q(result).
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                    }
                    throw wf0.q(result)
                }
                d6f.l0(result)
                val flow = receiver as djc
                val collector = bj0(first as String, second as MapboxMap, third as lve, 9)
                label = 1
                (flow as mfh).collect(collector, this)
                return suspended
            }
            // Block 20: animates a yu0 state from iad(0L) toward iad(distance) through d6f.p,
            // using the captured spec. The distance is computed by first.h.Q0 from the zah in
            // third. On each frame, hp0 is given the k25 scope and a y2f holder.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val scope = receiver as k25
                        // The y2f holder starts its a field at 0L, the same value the animation
                        // starts from, and the same holder is passed to every frame callback.
                        val previous = y2f()
                        previous.a = 0L
                        val animationState = yu0(bm0.h, iad(0L), null, 60)
                        // Computed once per run, before the animation starts.
                        val distance = (first as n0f).h.Q0(third as zah, glk.a)
                        val target = iad(distance)
                        val spec = second as xu0
                        val onFrame = hp0(8, scope, previous)
                        label = 1
                        if (d6f.p(animationState, target, spec, false, onFrame, this, 4) === suspended) {
                            return suspended
                        }
                    }
                    1 -> d6f.l0(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return Unit
            }
            // Block 21: publishes a new kbg holder in the shared AtomicReference. If the slot held
            // an earlier holder, it waits on that holder's a through qh4.P. It then runs the
            // captured block with the new holder's b. Afterwards it clears the slot only if the
            // slot still holds this holder.
            21 -> {
                val current = second as AtomicReference<Any?>
                val suspended = COROUTINE_SUSPENDED
                val entry = label
                lateinit var holder: kbg
                var outcome: Any? = null
                when (entry) {
                    0 -> {
                        d6f.l0(result)
                        val scope = receiver as va4
                        // The holder pairs qh4.Y of the scope's context with the factory's result
                        // for the scope.
                        holder = kbg(
                            qh4.Y(scope.getCoroutineContext()),
                            (first as hxa as Function1<Any?, Any?>).invoke(scope)
                        )
                        // Swapping in first means a later call will find this holder and wait on
                        // it in turn, so each run waits for the one published before it.
                        val previous = current.getAndSet(holder) as kbg?
                        if (previous != null) {
                            // Waited for only when the slot was not empty; a first call goes
                            // straight to the block.
                            val previousJob = previous.a
                            receiver = holder
                            label = 1
                            if (qh4.P(previousJob, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        holder = receiver as kbg
                        d6f.l0(result)
                    }
                    // Label 2 means the block has finished and result is its outcome; a resume
                    // failure still releases the slot.
                    2 -> {
                        holder = receiver as kbg
                        try {
                            d6f.l0(result)
                            outcome = result
                        } catch (e: Throwable) {
                            // The loop repeats only while the compareAndSet fails and the slot
                            // still holds this holder. If another call has already swapped in its
                            // own holder, get() returns that one and the loop ends, leaving it in
                            // place.
                            while (!current.compareAndSet(holder, null) && current.get() === holder) {
                            }
                            throw e
                        }
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // A fresh start without a previous holder, or a resume after the wait at label 1,
                // runs the block here; a resume at label 2 has already done so.
                if (entry != 2) {
                    try {
                        val block = third as Function2<Any?, Any?, Any?>
                        val value = holder.b
                        receiver = holder
                        label = 2
                        // The holder stays in receiver across this suspension so the slot can be
                        // released on resume.
                        outcome = block.invoke(value, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A throw from the block releases the slot under the same condition before
                        // propagating.
                        while (!current.compareAndSet(holder, null) && current.get() === holder) {
                        }
                        throw e
                    }
                }
                // Clear the slot only while it still holds this entry.
                while (!current.compareAndSet(holder, null) && current.get() === holder) {
                }
                return outcome
            }
            // Block 22: calls session.a with the context and the captured error. It then passes
            // yx3.a, built from a fixed message and the same error, to ie4.g on the x8i in third.
            // The result is Unit.
            22 -> {
                val error = second as Throwable
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val session = receiver as ae1
                        val context = first as Context
                        label = 1
                        // session.a's return value is not compared with COROUTINE_SUSPENDED, so
                        // the block always goes straight on to ie4.g.
                        session.a(context, error)
                    }
                    1 -> d6f.l0(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // This runs on the fresh path and also on a resume at label 1.
                ie4.g(third as x8i, yx3.a("Error in composition effect coroutine", error))
                return Unit
            }
            // Block 23: always runs zgd, built from second and third, on rg5.a through ie4.K, and
            // stores the result (which may be null) in the nfe state from the receiver.
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                val state: nfe
                val loaded: Any?
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        state = receiver as nfe
                        val dispatcher = rg5.a
                        // Unlike block 11 there is no null check: both values are cast to non-null
                        // types, and a null throws before the dispatch.
                        val work = zgd(second as rog, third as xe7, null, 16)
                        receiver = null
                        first = state
                        label = 1
                        // The state moved to first just above is what a resume at label 1 reads
                        // back.
                        loaded = ie4.K(dispatcher, work, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        state = first as nfe
                        d6f.l0(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                // Written on both the direct and the resumed path.
                state.setValue(loaded)
                return Unit
            }
            // Block 24: takes the qz6 snapshot from the receiver's kg7 through c() and passes it
            // to f on the target's o27 store. It then calls a on target.k and target.l, launches
            // a10 with the payload's id and name on the tracker's a without waiting for it, and
            // returns a q8i built from the snapshot and a flag.
            24 -> {
                val target = second as h3h
                val scope = receiver as i22
                val suspended = COROUTINE_SUSPENDED
                val snapshot: qz6
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        // The snapshot is saved in first across the suspension, because the q8i
                        // built at the end needs it.
                        snapshot = (scope.a as kg7).c()
                        val store = target.j
                        receiver = scope
                        // receiver is rewritten with the same scope, since the scope is read from
                        // it at the top of every entry.
                        first = snapshot
                        label = 1
                        if ((store as o27).f(snapshot, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        snapshot = first as qz6
                        d6f.l0(result)
                    }
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                (target.k as fdf).a()
                // Both a calls run only after the store has finished with the snapshot.
                target.l.a()
                val tracker = target.m
                val payload = third as p06
                val id = payload.a
                val name = payload.b
                val trackerImpl = tracker as t7d
                // Launched through ie4.x, not awaited, so the q8i is returned while a10 may still
                // be running.
                ie4.x(trackerImpl.a, null, null, a10(trackerImpl, id, name, null, 10), 3)
                // The == true comparison turns a null b_3 into false.
                return q8i(snapshot, (scope.a as kg7).b_3 == true)
            }
            // Block 25 follows the same steps as block 3 with a q7h value and collector variant
            // 10: it always returns COROUTINE_SUSPENDED after starting collect, and a resume at
            // label 1 throws wf0.q(result).
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException(RESUME_BEFORE_INVOKE)
                    }
                    throw wf0.q(result)
                }
                d6f.l0(result)
                val flow = receiver as djc
                val collector = bj0(first as String, second as MapboxMap, third as q7h, 10)
                label = 1
                (flow as mfh).collect(collector, this)
                return suspended
            }
            // Blocks 26 to 28 run in helpers that keep the same label rules and share these
            // fields.
            26 -> return awaitTimeout(result)
            27 -> return runWithRetry(result)
            28 -> return launchSnapshot(result)
            else -> {
                // Block 29, which also covers any caseId outside 0–28: collects fd2.m0(zp3(source,
                // 7)) through a tk1 wrapper around a bj0 collector, which is built from the three
                // cjc values. The result is Unit.
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        d6f.l0(result)
                        val source = receiver as srd
                        val flow = fd2.m0(zp3(source, 7))
                        val collector = bj0(first as cjc, second as cjc, third as cjc, 13)
                        label = 1
                        // A fresh x2f(0) is made on each start and given to the wrapper, so no
                        // count carries over between runs.
                        val seen = x2f(0)
                        if (flow.collect(tk1(4, seen, collector), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> d6f.l0(result)
                    else -> throw IllegalStateException(RESUME_BEFORE_INVOKE)
                }
                return Unit
            }
        }
    }

    /**
     * Builds block 27 with only the worker. receiver, first and second start null and are filled
     * by create and runWithRetry.
     */
    constructor(worker: tci, completion: d84) : super(2, completion) {
        caseId = 27
        third = worker
    }

    /**
     * Used for blocks 11, 18, 23 and 24. first is left null and receiver is set by create
     * afterwards.
     */
    constructor(second: Any?, third: Any?, completion: d84, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.second = second
        this.third = third
    }

    /**
     * Three-value form. receiver is left null so create can store the invoke value there.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: d84, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Four-value form, used where the block's receiver is carried over from the creating instance
     * rather than taken from invoke.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: d84,
        caseId: Int
    ) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds block 21. The factory must actually be an hxa, or the cast here throws
     * ClassCastException.
     */
    constructor(
        factory: Function1<Any?, Any?>,
        reference: AtomicReference<Any?>,
        block: Function2<Any?, Any?, Any?>,
        completion: d84
    ) : super(2, completion) {
        caseId = 21
        first = factory as hxa
        second = reference
        third = block
    }

    /**
     * Builds block 8. The block must actually be an arh, or the cast here throws
     * ClassCastException.
     */
    constructor(
        block: Function2<Any?, Any?, Any?>,
        scope: y74,
        pendingResult: BroadcastReceiver.PendingResult,
        completion: d84
    ) : super(2, completion) {
        caseId = 8
        first = block as arh
        second = scope
        third = pendingResult
    }
}

/*
 * Runs as a coroutine body that collects a ContentSlot flow into a CollectFlowCollector. It builds
 * the collector's ReconfigureConfig from isEnabled and n. The label field records whether this is
 * the first run or a resume after collect suspended, and every captured value is handed to each
 * new copy.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.activity.ComponentActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope

internal class CollectFlowContinuation(
    private val isEnabled: Boolean,
    private val n: Int,
    private val flow: ContentSlot<Any?>,
    private val data: MutableFlag,
    private val error: MutableFlag,
    private val link: SelectionType?,
    private val tag: Any?,
    private val activity: ComponentActivity,
    completion: Continuation<*>
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // 0 — первый запуск, 1 — возобновление после collect
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
            CollectFlowContinuation(isEnabled, n, flow, data, error, link, tag, activity, completion)

    /**
     * Each invoke makes a fresh copy through create, so every run starts with label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
            (create(p1 as CoroutineScope, p2 as Continuation<*>) as CollectFlowContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // For example, isEnabled with n = 5 gives ReconfigureConfig(5, 5, 2,
                // RegistryConfig(4)). Otherwise it gives ReconfigureConfig(5, 5, 1,
                // RegistryConfig(3)).
                val reconfigureConfig = if (isEnabled) ReconfigureConfig(n, n, 2, RegistryConfig(4))
                else ReconfigureConfig(n, n, 1, RegistryConfig(3))
                // The label is set before collect so that a resume after suspension lands in
                // branch 1, not back in setup.
                label = 1
                if (flow.collect(CollectFlowCollector(data, error, isEnabled, n, link, tag, activity, reconfigureConfig), this) === suspended) {
                    return suspended
                }
            }
            // On resume, a failed collect is rethrown; otherwise the body finishes with Unit.
            1 -> ResultUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

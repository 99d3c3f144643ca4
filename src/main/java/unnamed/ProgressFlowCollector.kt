package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Returns a coroutine body that reads the duration scale once, then awaits one frame per loop
 * until the scope is cancelled.
 */
fun progressLoop(progressFlow: ProgressAnimation): suspend CoroutineScope.() -> Unit = {
    val scale = CoroutineUtils.durationScale(coroutineContext)
    while (isActive) {
        FrameClocks.of(kotlin.coroutines.coroutineContext).awaitFrame(TimelineSeekHandler2(progressFlow, scale))
    }
}

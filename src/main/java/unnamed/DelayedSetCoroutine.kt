/*
 * Sets the target to the stored value, suspending for delayMillis first only when the isReady flag
 * reads false, so an already-ready state updates at once.
 */
package unnamed

class DelayedSetCoroutine(
    private val isReady: MutableFlag,
    private val delayMillis: Long,
    private val value: Float,
    private val target: AnimatedValueHolder
) : suspend (CoroutineScopeHolder) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeHolder) {
        val ready = isReady.value as Boolean

        if (!ready) {
            CameraState2.delayCoroutine(delayMillis)
        }

        target.updateValue(value)
    }
}

/*
 * Takes the argument as a Long offset and seeks the holder's current target with the stored
 * threshold, scopes and callback.
 */
package unnamed

class TimelineSeekHandler(
    val ref: CallbackHolder,
    val threshold: Float,
    val first: ScopeHolder2,
    val second: Context2,
    val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val offset = p1 as Long
        seekTo(ref.value!! as SeekTarget, offset, threshold, first, second, callback)
    }
}

/*
 * When run, copies the state, key, transformer, value and arguments into target. Pending work is
 * cancelled and a change is reported only when the state reference or the key differs.
 */
package unnamed

internal class StateApplyAction(
    private val target: TransformSource,
    private val source: Transformer6,
    private val state: ValueStore2,
    private val key: String,
    private val value: Any?,
    private val args: Array<Any?>,
) : () -> Unit {
    override fun invoke() {
        val t = target
        val snapshotChanged = t.state !== state
        if (snapshotChanged) {
            t.state = state
        }
        val stateChanged = snapshotChanged || t.key != key

        if (t.key != key) {
            t.key = key
        }
        t.transformer = source
        t.value = value
        t.args = args

        val pending = t.pending
        if (pending != null && stateChanged) {
            (pending as PendingWork).cancel()
            t.pending = null
            t.notifyChanged()
        }
    }
}

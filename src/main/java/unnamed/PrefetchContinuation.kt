/*
 * Sends the owner's pending state value with a true flag through FlowSignals.
 */
package unnamed

suspend fun PrefetchOwner.prefetch() {
    val placeholder = state.pending

    FlowSignals.send(placeholder, true)
}

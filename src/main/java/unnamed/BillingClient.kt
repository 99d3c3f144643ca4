/*
 * Evaluation loads the source, treats it as an OperatorFlow and wraps it in a TransformedFlow
 * built around this client.
 */
package unnamed

internal class BillingClient(val source: FlowSource, val transform: LocalizedResources) : ParcelWriter() {
    override suspend fun evaluate(): OperatorFlow {
        return TransformedFlow(this.source.load() as OperatorFlow, SourceTransform(0, null, this), 1)
    }
}

/*
 * Casts each emitted value to AttachResult. It passes that value to Preconditions2.execute with a
 * new FlightPagingSuspendLambda built from source, enabled and scope, and emits the result
 * downstream.
 */
package unnamed

class ThrottledCollector(
    val downstream: FlowCollector4,
    val source: ReferralInteractor,
    val enabled: Boolean,
    val scope: SubscriptionPeriod2
) : FlowCollector4 {
    override suspend fun emit(value: Any?) {
        val attach = value as AttachResult
        val sb = FlightPagingSuspendLambda(source, enabled, scope, null, 1)
        downstream.emit(Preconditions2.execute(attach, sb))
    }
}

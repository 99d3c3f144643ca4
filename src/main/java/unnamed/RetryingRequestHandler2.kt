/*
 * Runs the scheduled request inside the delegate's call wrapper, then uses flatMapSuspend to pass
 * the produced value, along with the same request, to the validator.
 */
package unnamed

class RetryingRequestHandler2(
    private val delegate: FlowCollector6,
    private val mapper: Scheduler,
    private val settings: RetrySettings,
    private val validator: ResponseValidator,
) : FlowCollector6 by delegate,
    AbstractFlowOperator() {

    suspend fun retryUntilValid(requestSupcomponentBuilder: SeekState) =
        delegate.call { mapper.schedule(requestSupcomponentBuilder, settings) }
            .flatMapSuspend { value -> validator.validate(requestSupcomponentBuilder, value) }
}

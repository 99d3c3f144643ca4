/*
 * Runs a use-case request inside the delegate's transaction, then passes the result to
 * handleResult with an UpdateFlightInfoErrorMapper. Both transaction methods forward unchanged to
 * the delegate.
 */
package unnamed

import ru.obletro.i_flights.use_case.UpdateFlightInfoErrorMapper

class UseCaseFlow(
    val delegate: FlowCollector6,
    val context: FlightService,
) : EternalFlowForwarder(), FlowCollector6 {

    suspend fun runUseCase(request: UseCaseRequest): Any? {
        // A transaction value that is not a UseCaseResult throws ClassCastException here.
        val result = delegate.withTransaction(UseCaseBlock(this, request, null, 1)) as UseCaseResult
        return handleResult(result, UpdateFlightInfoErrorMapper())
    }

    override suspend fun <R> withTransaction(block: suspend () -> R): R {
        return delegate.withTransaction(block)
    }

    override suspend fun <R> withReadTransaction(block: suspend () -> R): R {
        return delegate.withReadTransaction(block)
    }
}

/*
 * Wraps a FlowSource. collectFiltered collects the source through a FilterBlock bound to this
 * operator and the target, casts the result to FlowResult and passes it to transformWith with an
 * UpdateManualFlightErrorMapper. collect and collectOrdered pass straight through to the source.
 */
package unnamed

import ru.obletro.i_flights.use_case.UpdateManualFlightErrorMapper

class FilteredFlow(
    val source: FlowSource,
    val filter: FlightService
) : AbstractFlowOperator(), FlowSource {

    suspend fun collectFiltered(target: FlowTarget): Any? {
        val result = source.collect(FilterBlock(this, target, null, 3)) as FlowResult
        return transformWith(result, UpdateManualFlightErrorMapper())
    }

    override suspend fun collect(block: Function1<*, *>): Any? =
        source.collect(block)

    override suspend fun collectOrdered(block: Function1<*, *>): Any? =
        source.collectOrdered(block)
}

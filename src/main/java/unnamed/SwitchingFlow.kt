/*
 * Chooses by kind how upstream is collected. Most kinds wrap the collector in a Transformation
 * that has its own mode number and a typed argument. Kind 2 instead re-collects upstream after
 * each failure that argument allows.
 */
package unnamed

class SwitchingFlow(
    val upstream: Flow2<Any?>,
    val argument: Any?,
        val kind: Int,
) : Flow2<Any?> {
    override suspend fun collect(collector: FlowCollector4<Any?>) {
        when (kind) {
            0 ->  {
                upstream.collect(Transformation(1, collector, argument as ShareFlightWithFamilyCommandHandler))
            }
                    1 -> {
                upstream.collect(Transformation(2, collector, argument as ValueHandler))
            }
            2 -> {
                val argument = argument as UnfinishedWorkRetry

                var attempt: Long = 0

                do {
                    // catchFailure returns null on normal completion, which ends the loop.
                    // Otherwise argument receives the collector, the error and the attempt count,
                    // starting at 0. True restarts collection and false rethrows the error.
                    val e: Throwable = CoroutineUtils2.catchFailure(upstream as UpstreamFlow, collector) ?: break
                    if (argument(collector, e, attempt++)) continue

                    throw e
                } while (true)
            }

            3 ->  {
                upstream.collect(Transformation(6, collector, argument as WithSerializer))
            }
            4 ->  {
                (upstream as OperatorFlow).collect(Transformation(11, collector, argument as FlightOverviewContext))
            }
            else -> {
                upstream.collect(Transformation(12, collector, argument as Owner2))
            }
        }
    }
}

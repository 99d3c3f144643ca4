/*
 * Toggles tracking for a flight item: a tracked item is untracked and any other item is tracked,
 * with each call run through the delegate's execute.
 */
package unnamed

class FlightDelegate2(
    private val delegate: FlowCollector6,
    private val dispatcher: FlightService
) : UseCase(), FlowCollector6 by delegate {

    suspend fun update(value: FlightItem): Outcome<Unit> {
        val flow = when (value.state) {
            is Tracked -> {
                delegate.execute {
                    dispatcher.untrack(value)
                }
            }

            is NotTracked -> {
                delegate.execute {
                    dispatcher.track(value)
                }
            }
        }

        // Only success or failure is kept; the dispatcher's result value is dropped.
        return flow.map { Unit }
    }
}

/*
 * Adapts FlightsTabVm.onError into a plain (Throwable) -> Unit function, passing each error
 * straight through.
 */
package unnamed

import ru.obletro.byair.features.flights_tab.FlightsTabVm

class FlightsTabErrorHandler(private val receiver: FlightsTabVm) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        receiver.onError(p1)
    }
}

/*
 * Packs a target and an index into a no-argument function. Indexes 0 to 2 cast the target to an
 * event callback and send it one fixed event. Any other index builds parameters from the target,
 * which must be a non-null Bundle.
 */
package unnamed

import android.os.Bundle
import ru.obletro.byair.features.add_manual_flight.AddManualFlightRoute

class IndexedAction(
  private val target: Any?,
  private val index: Int
) : () -> Any? {

  override fun invoke(): Any? {
    return when (index) {
      0 -> (target as ((SearchEvent.Query) -> Unit))(SearchEvent.Query(""))
      1 -> (target as ((FlightDetailsEvent.Reload) -> Unit))(FlightDetailsEvent.Reload())
      2 -> (target as ((AirlineSuggestionEvent.Clear) -> Unit))(AirlineSuggestionEvent.Clear())
      else -> parametersOf(AddManualFlightRoute.fromBundle((target as Bundle?)!!))
    }
  }
}

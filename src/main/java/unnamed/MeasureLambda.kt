package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.i_flights.repository.details.FlightDetailsRepositoryImpl

/** Kind 0 matches flight details against the stored id; any other kind measures with the packed constraints. */
public class MeasureLambda(
  private val constraints: Long,
  private val kind: Int,
) : Function1<Any?, Any?> {
  public override fun invoke(item: Any?): Any? {
    // Kind 0 reads the packed value as a flight id instead of constraints.
    if (kind != 0) {
      // The Long must be a packed Constraints value from Compose.
      return (item as Measurable).measure(Constraints(constraints))
    } else {
        return FlightDetailsRepositoryImpl.matchesFlightId(constraints, item as FlightDetailsInfo)
    }
  }
}

/*
 * Runs one of three deferred actions chosen by an integer kind, casting the payload to the type
 * that kind expects.
 */
package unnamed

import android.os.Bundle
import androidx.compose.material3.ButtonShapes
import ru.obletro.byair.features.flight_details.sub_features.add_flight_subscriber.AddFlightSubscriberRoute

class ActionInvoker(val payload: Any, val kind: Int) : () -> Any? {
    override fun invoke() = when (kind) {
        0 -> ParameterHolders.of(
            (payload as Bundle).let { b -> AddFlightSubscriberRoute.fromBundle(b) }
        )
        1 -> ButtonShapes.b(payload as ButtonShapes)
        else -> (payload as (FlightDetailsEvent) -> Unit)(FlightDetailsEvent.Submit())
    }
}

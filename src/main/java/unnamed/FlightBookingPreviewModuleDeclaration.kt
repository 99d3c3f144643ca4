package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview.FlightBookingPreviewRoute
import ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview.FlightBookingPreviewVm

/**
 * The booking preview's definitions (FlightBookingPreviewModule): its view model in the screen's
 * scope, made from the route's bundle. kind is the merged declaration's index; the module passes 0.
 */
class FlightBookingPreviewModuleDeclaration(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<FlightBookingPreviewVm> {
            scoped { (args: Bundle?) ->
                FlightBookingPreviewVm(get(), FlightBookingPreviewRoute.fromBundle(args!!))
            }
        }
    }
}

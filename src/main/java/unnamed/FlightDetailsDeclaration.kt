package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.flight_details.FlightDetailsVm
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsLoadFlightCommandHandler
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsRenameTripCommandHandler
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsSubscribeToPushesCommandHandler
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUnsubscribePushesCommandHandler
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUpdateTimerCommandHandler

/**
 * The flight page's definitions (FlightDetailsModule): its view model, with its store over the
 * flight's load, the timer's, the rename's and the follow's and unfollow's command handlers, in the screen's scope, made from the route's params
 * and the screen id.
 */
class FlightDetailsDeclaration : (Module) -> Unit {

    override fun invoke(module: Module) {
        module.scope<FlightDetailsVm> {
            scoped { (bundle: Bundle?, id: String) ->
                val stateBuilder = FlightDetailsStateBuilder(FlightDetailsRoute.fromBundle(bundle!!))
                val store = FlightDetailsStore(
                    stateBuilder,
                    FlightDetailsStoreReducer(stateBuilder),
                    listOf(
                        FlightDetailsUpdateTimerCommandHandler(),
                        FlightDetailsLoadFlightCommandHandler(get()),
                        FlightDetailsRenameTripCommandHandler(get()),
                        FlightDetailsSubscribeToPushesCommandHandler(get(), get(), get()),
                        FlightDetailsUnsubscribePushesCommandHandler(get(), get(), get()),
                    ),
                )
                FlightDetailsVm(get(), store, stateBuilder, id, get(), get())
            }
        }
    }
}

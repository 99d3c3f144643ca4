package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.AirportFlightBoardRoute
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.AirportFlightBoardVm
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.store.commands.AirportFlightBoardLoadDataCommandHandler
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.store.commands.AirportFlightBoardSearchFlightCommandHandler
import ru.obletro.i_flights.use_case.FilterFlightBoardUseCase

/**
 * The flight board's definitions (AirportFlightBoardModule): its view model, store, reducer and
 * command handlers live in the screen's scope; the view model reads its params from the route's
 * bundle, the screen's one parameter.
 */
class AirportFlightBoardDeclaration(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<AirportFlightBoardVm> {
            scoped { AirportFlightBoardStateBuilder(FormatBundle(NumberFormatter(), DateFormatHelper(get()), DurationFormatter(get()))) }
            scoped {
                AirportFlightBoardStore(
                    AirportFlightBoardReducer(get()),
                    get(),
                    listOf(
                        AirportFlightBoardLoadDataCommandHandler(get()),
                        AirportFlightBoardSearchFlightCommandHandler(FilterFlightBoardUseCase()),
                    ),
                )
            }
            scoped { (bundle: Bundle?) ->
                AirportFlightBoardVm(get(), get(), AirportFlightBoardRoute.getParams(bundle!!), get(), FlightBoardFeatureDependencies())
            }
        }
    }
}

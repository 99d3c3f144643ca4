package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.features.add_flight_details.store.commands.AddFlightsDetailsUpdateInfoCommandHandler
import ru.obletro.byair.features.add_flight_details.store.commands.AddFlightsDetailsUpdateInitialStateCommandHandler
import ru.obletro.byair.features.flight_details.sub_features.add_flight_details.AddFlightDetailsRoute
import ru.obletro.byair.features.flight_details.sub_features.add_flight_details.AddFlightsDetailsVm
import ru.obletro.i_flights.use_case.GetFlightForWidgetUseCase
import ru.obletro.i_flights.use_case.UpdateFlightBookingInfoUseCase

/**
 * The add flight details definitions (AddFlightDetailsModule): in the screen's scope, its view
 * model over the store (the reducer reads the route's params as a BookingSummary; the initial-state
 * and save command handlers). The screen passes the route's params as the one parameter.
 */
class AddFlightDetailsFunction(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<AddFlightsDetailsVm> {
            scoped { (params: AddFlightDetailsRoute.FlightDetailsParams) ->
                val stateBuilder = BookingDetailsFactory()
                val summary = BookingSummary(
                    params.flightId, params.bookingDetails, params.departureIata,
                    params.arrivalIata, params.flightDate, params.source,
                )
                val reducer = AddFlightDetailsReducer(get(), get(), summary, stateBuilder, get())
                val handlers = listOf(
                    AddFlightsDetailsUpdateInitialStateCommandHandler(),
                    AddFlightsDetailsUpdateInfoCommandHandler(
                        get(), UpdateFlightBookingInfoUseCase(get(), get(), get()),
                        GetFlightForWidgetUseCase(get()), androidContext(),
                    ),
                )
                AddFlightsDetailsVm(
                    get(),
                    stateBuilder,
                    AddFlightDetailsStoreAdapter(params.mode, stateBuilder, reducer, handlers),
                    params,
                )
            }
        }
    }
}

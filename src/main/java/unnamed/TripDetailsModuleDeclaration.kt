package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.flight_trip.details.FlightTripDetailsVm
import ru.obletro.byair.features.flight_trip.details.TripDetailsArgs
import ru.obletro.byair.features.flight_trip.details.store.FlightTripDetailsReducer
import ru.obletro.byair.features.flight_trip.details.store.commands.FlightTripDetailsDeleteTripCommandHandler
import ru.obletro.byair.features.flight_trip.details.store.commands.FlightTripDetailsUpdateNameCommandHandler
import ru.obletro.byair.features.flight_trip.details.store.commands.FlightTripDetailsUpdatePurposeCommandHandler

/**
 * The trip details module's definitions (TripDetailsModule passes kind 1): the view model, in its
 * screen's scope, takes the trip it opens on as its one parameter; its store runs the rename,
 * purpose and delete commands.
 */
class TripDetailsModuleDeclaration(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            1 -> {
                module.factory<FlightTripDetailsFeatureDeps> { FlightTripDetailsFeatureDepsImpl(get()) }
                module.scope<FlightTripDetailsVm> {
                    scoped { (args: TripDetailsArgs) ->
                        val stateBuilder = TripDetailsStateBuilder(args.details, DateFormatHelper(get()), DurationFormatter(get()))
                        FlightTripDetailsVm(
                            get(),
                            stateBuilder,
                            TripDetailsStore(
                                stateBuilder,
                                FlightTripDetailsReducer(args.details),
                                listOf(
                                    FlightTripDetailsUpdateNameCommandHandler(get()),
                                    FlightTripDetailsUpdatePurposeCommandHandler(get()),
                                    FlightTripDetailsDeleteTripCommandHandler(get()),
                                ),
                            ),
                            args,
                            get(),
                            get(),
                        )
                    }
                }
            }
        }
    }
}

package unnamed

import android.os.Bundle
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.features.flight_trip.share.ShareFlightTripDestination
import ru.obletro.byair.features.flight_trip.share.ShareFlightTripVm
import ru.obletro.byair.features.flight_trip.share.store.commands.ShareFlightTripPrepareCombinedShareDataCommandHandler
import ru.obletro.byair.features.flight_trip.share.store.commands.ShareFlightTripSaveImagesCommandHandler
import ru.obletro.byair.features.flight_trip.share.store.commands.ShareFlightTripShareTextBuilder

/**
 * The trip share module's definitions (ShareModule passes kind 1): the view model, in its screen's
 * scope, takes the route's arguments (the screen's parametersOf(extras)) and shares the trip they
 * hold; its store combines or saves the pictures that the content captures.
 */
class FlightTripShareModuleDeclaration(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            1 -> module.scope<ShareFlightTripVm> {
                scoped { parameters ->
                    val params = ShareFlightTripDestination.parseParams(requireNotNull(parameters.getOrNull<Bundle>()))
                    val stateBuilder = InitialStateBuilder(params)
                    val pictureProvider = PictureProvider(androidContext(), get(), get())
                    ShareFlightTripVm(
                        get(),
                        stateBuilder,
                        ShareFlightTripStore(
                            stateBuilder,
                            ShareFlightTripReducer(),
                            listOf(
                                ShareFlightTripPrepareCombinedShareDataCommandHandler(
                                    pictureProvider,
                                    ShareFlightTripShareTextBuilder(params, get()),
                                ),
                                ShareFlightTripSaveImagesCommandHandler(pictureProvider),
                            ),
                        ),
                        params,
                        get(),
                    )
                }
            }
        }
    }
}

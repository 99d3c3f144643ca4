package unnamed

import android.os.Bundle
import org.koin.core.module.Module
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightRoute
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightStateBuilder
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightStore
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightVm
import ru.obletro.byair.features.share_flight.store.ShareFlightReducer
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightCreateShareTextCommandHandler
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightSaveBoardingPassOtherAppsCommandHandler
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightSaveCombinedImagesCommandHandler
import ru.obletro.byair.features.share_flight.store.commands.ShareFlightSaveImagesCommandHandler
import org.koin.android.ext.koin.androidContext

/**
 * The share screen's definitions (ShareFlightFeature passes kind 1): the view model, in its
 * screen's scope, takes the route's arguments and id (ShareFlightScreen's parameters) and reads the
 * shared flight from the arguments; its store builds the share text.
 */
class ShareFlightModuleDeclaration(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            1 -> module.scope<ShareFlightVm> {
                scoped { (bundle: Bundle?, _: String) ->
                    val params = ShareFlightRoute.getParams(requireNotNull(bundle))
                    val stateBuilder = ShareFlightStateBuilder()
                    val pictureProvider = PictureProvider(androidContext(), get(), get())
                    ShareFlightVm(
                        get(),
                        stateBuilder,
                        params,
                        ShareFlightStore(
                            stateBuilder,
                            ShareFlightReducer(stateBuilder),
                            listOf(
                                ShareFlightCreateShareTextCommandHandler(params, get()),
                                // The save handlers (the first commit's list holds them)
                                ShareFlightSaveCombinedImagesCommandHandler(pictureProvider),
                                ShareFlightSaveImagesCommandHandler(pictureProvider),
                                ShareFlightSaveBoardingPassOtherAppsCommandHandler(pictureProvider),
                            ),
                        ),
                        get(),
                    )
                }
            }
        }
    }
}

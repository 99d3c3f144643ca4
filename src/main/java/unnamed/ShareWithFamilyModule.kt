package unnamed

import android.os.Bundle
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.features.flight_details.sub_features.share_with_family.ShareFlightWithFamilyRoute
import ru.obletro.byair.features.flight_details.sub_features.share_with_family.ShareFlightWithFamilyVm
import ru.obletro.i_flights.use_case.ClearFlightSubscribersHistoryUseCase
import ru.obletro.i_flights.use_case.CreateAppSubscriberUseCase
import ru.obletro.i_flights.use_case.GetFlightSubscribersUseCase
import ru.obletro.i_flights.use_case.GetShareFlightTelegramLinkUseCase
import ru.obletro.i_flights.use_case.RemoveFlightSubscriberUseCase

/**
 * The share-with-family screen's definitions (ShareWithFamilyFeature passes kind 2): the view model,
 * in its screen's scope, reads the route's params from the arguments (ShareFlightWithFamilyScreen's
 * parameter); its store runs the flights API's subscriber use cases.
 */
class ShareWithFamilyModule(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            2 -> {
                module.scope<ShareFlightWithFamilyVm> {
                    scoped { (bundle: Bundle?) ->
                        val params = ShareFlightWithFamilyRoute.paramsFrom(requireNotNull(bundle))
                        val stateBuilder = ShareFlightWithFamilyStateBuilder(get())
                        val getFlightSubscribers = GetFlightSubscribersUseCase(get(), get())
                        ShareFlightWithFamilyVm(
                            get(),
                            stateBuilder,
                            ShareFlightWithFamilyStore(
                                params,
                                ShareWithFamilyReducer(get(), get(), stateBuilder, params),
                                listOf(
                                    ShareWithFamilyLoadSubscribersHandler(getFlightSubscribers),
                                    ShareWithFamilyLoadBannerHandler(get(), get()),
                                    ShareWithFamilyAddSubscriberHandler(CreateAppSubscriberUseCase(get(), get()), getFlightSubscribers),
                                    ShareWithFamilyRemoveSubscriberHandler(RemoveFlightSubscriberUseCase(get(), get()), getFlightSubscribers),
                                    ShareWithFamilyRemoveHistoryHandler(ClearFlightSubscribersHistoryUseCase(get(), get())),
                                    ShareWithFamilyLoadLinkHandler(GetShareFlightTelegramLinkUseCase(get(), get())),
                                ),
                            ),
                            params,
                            get(),
                        )
                    }
                }
                module.factory { CountryPicker(androidContext()) }
            }
        }
    }
}

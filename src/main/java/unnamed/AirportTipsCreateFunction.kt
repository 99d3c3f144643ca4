package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.features.airport_tips.sub_features.create.CreateAirportTipRoute
import ru.obletro.byair.features.airport_tips.sub_features.create.CreateAirportTipVm
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipCommandHandler
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipPrepareImageCommandHandler
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipValidateFieldsCommandHandler

/**
 * The create tip form's definitions (AirportTipsCreateModule): its view model, store and command
 * handlers live in the form's scope; the route's params are the form's one parameter.
 */
class AirportTipsCreateFunction : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<CreateAirportTipVm> {
            scoped { (params: CreateAirportTipRoute.Params) ->
                val feature = CreateAirportTipFeature(
                    get(),
                    get(),
                    params.airportId,
                    params.airportIata,
                    CreateAirportTipStateFactory(params.airportIata),
                    androidContext().resources,
                    get(),
                    FileStorage(androidContext()),
                )
                CreateAirportTipVm(
                    get(),
                    CreateAirportTipStore(
                        feature,
                        listOf(
                            CreateTipPrepareImageCommandHandler(get(), get()),
                            CreateTipValidateFieldsCommandHandler(),
                            CreateTipCommandHandler(androidContext(), get()),
                        ),
                        feature.buildState(),
                    ),
                    androidContext(),
                    get(),
                )
            }
        }
    }
}

package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.R
import ru.obletro.byair.features.airport_tips.sub_features.create.CreateAirportTipRoute
import ru.obletro.byair.features.airport_tips.sub_features.create.CreateAirportTipVm
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipCommandHandler
import ru.obletro.byair.features.airport_tips.sub_features.create.store.commands.CreateTipValidateFieldsCommandHandler
import ru.obletro.uikit.TextSource

/**
 * The create tip form's definitions (AirportTipsCreateModule): its view model, store and command
 * handlers live in the form's scope; the route's params are the form's one parameter.
 */
class AirportTipsCreateFunction : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<CreateAirportTipVm> {
            scoped { (params: CreateAirportTipRoute.Params) ->
                val stateFactory = CreateAirportTipStateFactory(params.airportIata)
                CreateAirportTipVm(
                    get(),
                    CreateAirportTipStore(
                        CreateAirportTipFeature(
                            get(),
                            get(),
                            params.airportId,
                            params.airportIata,
                            stateFactory,
                            androidContext().resources,
                            get(),
                            FileStorage(androidContext()),
                        ),
                        listOf(
                            CreateTipValidateFieldsCommandHandler(),
                            CreateTipCommandHandler(androidContext(), get()),
                        ),
                        // The empty form, as the reducer builds it.
                        CreateAirportTipState(
                            header = ToolbarState(title = TextSource.Res(R.string.common_new_warning)),
                            submit = ButtonAction(TextSource.Res(R.string.airport_tips_button_title), IconSource.Outlined),
                            airportName = stateFactory.provideTitle(),
                            category = stateFactory.provideCategory(null, false, true),
                            descriptionCounter = "0/500",
                            description = stateFactory.provideDescription("", false, true),
                            photoState = stateFactory.providePhotoState(emptyList(), true, true),
                        ),
                    ),
                    androidContext(),
                    get(),
                )
            }
        }
    }
}

package unnamed

import android.os.Bundle
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.features.flight_details.sub_features.travel_docs.TravelDocsRoute
import ru.obletro.byair.features.flight_details.sub_features.travel_docs.TravelDocsVm
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsEditDocCommandHandler
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsFileValidator
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsGetFileNameCommandHandler
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsGetFlightDocsCommandHandler
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsHandleDocumentOpenedCommandHandler
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsSubscribeToScreenOpenedCommandHandler
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsSubscribeToUserInfoCommandHandler
import ru.obletro.byair.features.travel_docs.store.commands.TravelDocsStoreCommand

/**
 * The travel documents screen's definitions (TravelDocsFeature): the view model, in its screen's
 * scope, takes the route's arguments (TravelDocsScreen's parameter); its store runs over the
 * reducer and the command handlers whose use cases are bound. Deleting goes through the delete use
 * case, which tells the travel documents sync manager (OnFlightTravelDocRemovedRequest); uploading
 * goes through the upload use case, which tells it through OnFlightTravelDocUploadedRequest.
 */
class TravelDocsModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<TravelDocsVm> {
            scoped { (bundle: Bundle?) ->
                val params = TravelDocsRoute.fromBundle(requireNotNull(bundle))
                val flightId = params.timestampMillis
                val stateBuilder = TravelDocsStateBuilder()
                val pictureProvider = PictureProvider(androidContext(), get(), get())
                val reducer = TravelDocsViewModel(get(), get(), androidContext().resources, pictureProvider, stateBuilder, flightId)
                val handlers = listOf<BaseFlowUseCase<in TravelDocsStoreCommand, *, *>>(
                    TravelDocsGetFlightDocsCommandHandler(get()),
                    TravelDocsEditDocCommandHandler(get()),
                    ru.obletro.byair.features.travel_docs.store.commands.TravelDocsDeleteDocsCommandHandler(get()),
                    TravelDocsGetFileNameCommandHandler(TravelDocsFileValidator(pictureProvider)),
                    ru.obletro.byair.features.travel_docs.store.commands.TravelDocsUploadFileCommandHandler(get()),
                    ru.obletro.byair.features.travel_docs.store.commands.TravelDocsGetDocumentInfoCommandHandler(get()),
                    TravelDocsHandleDocumentOpenedCommandHandler(get()),
                    TravelDocsSubscribeToScreenOpenedCommandHandler(ScreenLifecycleObserver()),
                    TravelDocsSubscribeToUserInfoCommandHandler(get()),
                )
                TravelDocsVm(
                    get(),
                    stateBuilder,
                    TravelDocsStore(stateBuilder, reducer, handlers, flightId),
                    params,
                    get(),
                    get(),
                    get(),
                )
            }
        }
    }
}

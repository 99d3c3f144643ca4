package unnamed

import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightRoute
import ru.obletro.i_flights.feature_request.ProvideUserLocationRequest
import ru.obletro.i_flights.repository.suggestions.FlightsSuggestionsRepository
import ru.obletro.i_flights.use_case.SearchAircraftModelUseCase
import ru.obletro.i_flights.use_case.SearchAircraftTailNumberUseCase
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase

class ModuleFactory3(
    val moduleId: Int,
) : Function2<Scope2, ParametersHolder, Any> {

    /**
     * Any id other than zero builds the share feature, so an unknown id never fails here.
     */
    override fun invoke(scope: Scope2, params: ParametersHolder): Any = when (moduleId) {
        0 -> SearchFlightsSuggestionsUseCase(
            flightsSuggestionsRepository = scope.get<FlightsSuggestionsRepository>(null, null, FlightsSuggestionsRepository::class),
            provideUserLocationRequest = scope.get<ProvideUserLocationRequest>(null, null, ProvideUserLocationRequest::class),
            searchAircraftModelUseCase = scope.get<SearchAircraftModelUseCase>(null, null, SearchAircraftModelUseCase::class),
            searchAircraftTailNumberUseCase = scope.get<SearchAircraftTailNumberUseCase>(null, null, SearchAircraftTailNumberUseCase::class),
        )
        else -> {
            // The route params must be the first parameter and of this type, otherwise resolution
            // fails.
            val routeParams = params.elementAt<ShareFlightRoute.Params>(0, ShareFlightRoute.Params::class)
            val feature: ShareFlightFeature = run {
                // The view model is resolved first and receives the same route params as the text
                // and link handlers.
                val vm = scope.get<ShareFlightViewModel>(null, ShareFlightVmParameters(routeParams), ShareFlightViewModel::class)
                // The handlers are passed to the feature in this list order; the text and link
                // handlers get the route params with indices zero and two.
                val handlers = listOf<BaseUseCase>(
                    scope.get<ShareFlightTextUseCase>(null, ShareFlightParameters(routeParams, 0), ShareFlightTextUseCase::class),
                    scope.get<ShareFlightLinkHandler>(null, ShareLinkParameters(routeParams, 2), ShareFlightLinkHandler::class),
                    scope.get<ShareFlightCopyHandler>(null, null, ShareFlightCopyHandler::class),
                    scope.get<ShareFlightSaveHandler>(null, null, ShareFlightSaveHandler::class),
                    scope.get<PictureFlowHandler>(null, null, PictureFlowHandler::class),
                    scope.get<ShareImageFlowHandler>(null, null, ShareImageFlowHandler::class),
                    scope.get<ShareImageHolder>(null, null, ShareImageHolder::class),
                    scope.get<ShareFlightDismissHandler>(null, null, ShareFlightDismissHandler::class),
                )
                ShareFlightFeature(
                    builder = scope.get<ShareFlightStateBuilder>(null, null, ShareFlightStateBuilder::class),
                    vm = vm,
                    handlers = handlers,
                )
            }
            feature
        }
    }
}

/*
 * Builds Koin definitions chosen by moduleId. Id 0 assembles the flight-suggestion search use case
 * from four dependencies in the scope. Every other id builds the share-flight feature from the
 * route parameters passed at injection. In the share branch, the route params are read first and
 * wrapped into the parameters of the view model and two handlers, so all three see the same
 * params. The remaining handlers and the state builder come straight from the scope.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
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
     * Any id other than 0 reaches the share-flight branch, so an unknown id does not fail here and
     * returns a ShareFlightFeature.
     */
    override fun invoke(scope: Scope2, params: ParametersHolder): Any = when (moduleId) {
        0 -> SearchFlightsSuggestionsUseCase(
            flightsSuggestionsRepository = scope.get<FlightsSuggestionsRepository>(FlightsSuggestionsRepository::class, null, null),
            provideUserLocationRequest = scope.get<ProvideUserLocationRequest>(ProvideUserLocationRequest::class, null, null),
            searchAircraftModelUseCase = scope.get<SearchAircraftModelUseCase>(SearchAircraftModelUseCase::class, null, null),
            searchAircraftTailNumberUseCase = scope.get<SearchAircraftTailNumberUseCase>(SearchAircraftTailNumberUseCase::class, null, null),
        )
        else -> {
            // The caller must pass ShareFlightRoute.Params as the first injection parameter.
            val routeParams = params.elementAt<ShareFlightRoute.Params>(0, ShareFlightRoute.Params::class)
            val feature: ShareFlightFeature = run {
                val vm = scope.get<ShareFlightViewModel>(null, ShareFlightVmParameters(routeParams), ShareFlightViewModel::class)
                // Handlers are resolved and listed in this fixed order. The text and link handlers
                // receive the route params together with the integers 0 and 2.
                val handlers = listOf<BaseUseCase>(
                    scope.get<ShareFlightTextUseCase>(null, ShareFlightParameters(routeParams, 0), ShareFlightTextUseCase::class),
                    scope.get<ShareFlightLinkHandler>(null, ShareLinkParameters(routeParams, 2), ShareFlightLinkHandler::class),
                    scope.get<ShareFlightCopyHandler>(ShareFlightCopyHandler::class, null, null),
                    scope.get<ShareFlightSaveHandler>(ShareFlightSaveHandler::class, null, null),
                    scope.get<PictureFlowHandler>(PictureFlowHandler::class, null, null),
                    scope.get<ShareImageFlowHandler>(ShareImageFlowHandler::class, null, null),
                    scope.get<ShareImageHolder>(ShareImageHolder::class, null, null),
                    scope.get<ShareFlightDismissHandler>(ShareFlightDismissHandler::class, null, null),
                )
                // The feature is given the state builder, the view model and the handler list
                // resolved above.
                ShareFlightFeature(
                    builder = scope.get<ShareFlightStateBuilder>(ShareFlightStateBuilder::class, null, null),
                    vm = vm,
                    handlers = handlers,
                )
            }
            feature
        }
    }
}

/*
 * Builds three Koin definitions chosen by id: the airport transport view model for 0, the flight
 * details feature store for 1, and an airports-by-history flow for any other id. Ids 0 and 1 read
 * route parameters passed at injection and thread them into the parameter objects of the
 * dependencies they resolve, so related pieces share the same params. The feature store combines a
 * state builder, a view model, a fixed handler list and an initial command list.
 */
package unnamed

import ru.obletro.byair.features.airport_info.sub_features.airport_transport.AirportTransportRoute
import ru.obletro.byair.features.airport_info.sub_features.airport_transport.AirportTransportVm
import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.i_airports.use_case.GetAirportsByHistoryUseCase

class ViewModelFactory(
    val id: Int,
) : Function2<Scope2, ParametersHolder, Any> {

    /**
     * Unknown ids fall through to the history-flow branch rather than failing.
     */
    override fun invoke(scope: Scope2, params: ParametersHolder): Any = when (id) {
        0 -> {
            // The first injection parameter must be AirportTransportRoute.Params.
            val routeParams = params.elementAt<AirportTransportRoute.Params>(0, AirportTransportRoute.Params::class)
            val feature: AirportTransportVm = run {
                // The gateway and the bundle are resolved before the view model so both can be
                // passed in. Each receives the same route params with its own integer, 1 and 0
                // respectively.
                val store = scope.get<AirportTransportGateway>(null, AirportTransportGatewayParameters(routeParams, 1), AirportTransportGateway::class)
                val bundle = scope.get<AirportTransportBundle>(null, AirportTransportBundleParameters(routeParams, 0), AirportTransportBundle::class)
                // The view model also gets the raw route params and three dependencies resolved
                // without parameters.
                AirportTransportVm(
                    deps = scope.get<AppDeps>(null, null, AppDeps::class),
                    store = store,
                    bundle = bundle,
                    params = routeParams,
                    intentActionsManager = scope.get<IntentActionsManager>(null, null, IntentActionsManager::class),
                    supportChatManager = scope.get<SupportChatManager>(null, null, SupportChatManager::class)
                )
            }
            feature
        }
        1 -> {
            // For id 1, the first injection parameter must be FlightDetailsRoute.Params.
            val routeParams = params.elementAt<FlightDetailsRoute.Params>(0, FlightDetailsRoute.Params::class)
            val feature: FeatureStore = run {
                // These handlers are resolved without parameters and reach FeatureStore in exactly
                // this order.
                val builder = listOf<BaseUseCase>(
                    scope.get<FlightDetailsHeaderHandler>(null, null, FlightDetailsHeaderHandler::class),
                    scope.get<FlightDetailsOwnershipHandler>(null, null, FlightDetailsOwnershipHandler::class),
                    scope.get<UserProfileViewModel>(null, null, UserProfileViewModel::class),
                    scope.get<FlightDetailsTimetableHandler>(null, null, FlightDetailsTimetableHandler::class),
                    scope.get<FlightDetailsShareHandler>(null, null, FlightDetailsShareHandler::class),
                    scope.get<FlightDetailsMapHandler>(null, null, FlightDetailsMapHandler::class),
                    scope.get<FlightDetailsFooterHandler>(null, null, FlightDetailsFooterHandler::class),
                    scope.get<FlightDetailsTransferHandler>(null, null, FlightDetailsTransferHandler::class),
                    scope.get<AppReviewFlowHandler>(null, null, AppReviewFlowHandler::class),
                    scope.get<FlightRouteViewModel>(null, null, FlightRouteViewModel::class),
                )
                // Only the view model receives the route params, wrapped with the integer 0.
                val vm = scope.get<FlightDetailsVm>(null, FlightDetailsVmParameters(routeParams, 0), FlightDetailsVm::class)
                // The initial commands come in a fixed order. Only SetOwner depends on the route,
                // taking routeParams.type as isOwner.
                val commands = listOf<FeatureCommand>(
                    FeatureCommand.Load(),
                    FeatureCommand.SetOwner(
                        isOwner = routeParams.type,
                    ),
                    FeatureCommand.Reset(),
                    FeatureCommand.Expand(),
                )
                // The state builder is resolved last, after the handlers, view model and commands
                // it is combined with.
                FeatureStore(
                    stateBuilder = scope.get<StateBuilder4>(null, null, StateBuilder4::class),
                    vm = vm,
                    handlers = builder,
                    commands = commands,
                )
            }
            feature
        }
        else -> {
            // Needs no injection parameters. Only the history use case is resolved and wrapped.
            val feature: AirportsByHistoryFlow = run {
                AirportsByHistoryFlow(
                    scope.get<GetAirportsByHistoryUseCase>(null, null, GetAirportsByHistoryUseCase::class)
                )
            }
            feature
        }
    }
}

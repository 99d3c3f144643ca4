/*
 * Koin definition chosen by kind: kind 0 builds a FlightNotificationRepository from the scope's
 * context; any other kind builds TravelDocsVm from the first injected parameter and dependencies
 * from the scope.
 */
package unnamed

import ru.obletro.byair.features.flight_details.sub_features.travel_docs.TravelDocsRoute.TravelDocsParams
import ru.obletro.byair.features.flight_details.sub_features.travel_docs.TravelDocsVm

class TravelDocsDefinitions(@JvmField val kind:Int) : Function2<Scope, ParametersHolder, Any> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
            return when(kind) {
                0 -> return FlightNotificationRepository(
                    getContext(scope),
                )
                else -> {
                    // component1 takes the first value in the ParametersHolder, which must be a
                    // TravelDocsParams.
                    val travelDocsParams = parameters.component1<TravelDocsParams>()
                    val scopedValue = scope.get<ScopedValue>()
                    // The same scopedValue instance goes into the handler's parameters and into
                    // TravelDocsVm.
                    scope.get<ScopedValueHandler>(qualifier = null, ParametersLambdas(scopedValue, 3))
                    // The interactor gets a parameter definition wrapping travelDocsParams, the
                    // same params later passed to TravelDocsVm.
                    val interactor = scope.get<TravelDocsInteractor>(qualifier = null, LambdaDefinitions(travelDocsParams, 3))
                    return TravelDocsVm(
                        scopedValue,
                        scope.get<TravelDocsRepository>(),
                        interactor,
                        travelDocsParams,
                        scope.get<PermissionsManager>(),
                        scope.get<IntentActionsManager>(),
                    )
                }
            }
        }
    }

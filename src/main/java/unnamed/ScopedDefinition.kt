/*
 * Builds a scoped instance by kind. Kind 0 assembles an AirportTransportBundle using the first
 * definition parameter. Any other kind wraps the scope's SettingsSource in a SettingsViewState.
 */
package unnamed

import ru.obletro.byair.features.airport_info.sub_features.airport_transport.AirportTransportFeature

class ScopedDefinition(val kind: Int) : Function2<DependencyScope, DefinitionParameters, Any> {
    override fun invoke(scope: DependencyScope, params: DefinitionParameters): Any {
        return when (kind) {
            0 -> {
                // Parameter 0 must be AirportTransportParams; it feeds the factory used to resolve
                // the event handler, which is resolved before the parent factory.
                val transportParams: AirportTransportFeature.AirportTransportParams =
                    params.getAt(0, AirportTransportFeature.AirportTransportParams::class)
                val eventHandler: AirportTransportEventHandler =
                    scope.get(null, AirportTransportFactory(transportParams, 0), AirportTransportEventHandler::class)
                AirportTransportBundle(
                    scope.get(null, null, AirportTransportParentFactory::class),
                    eventHandler,
                )
            }

            else -> SettingsViewState(scope.get(null, null, SettingsSource::class))
        }
    }
}

/*
 * Installs two scoped view-model definitions under the screen's qualifier, both of kind Scoped.
 * TransportScopedVm is registered first, directly through a ScopedFactory on the scope's registry.
 * AirportTransportDescriptionVm follows through ScopedFactoryRegistrar.
 */
package unnamed

import ru.obletro.byair.features.airport_info.sub_features.transport_description.AirportTransportDescriptionVm

class ScreenScopeInstaller : (ScreenScopeDsl) -> Unit {
    override fun invoke(scopeDsl: ScreenScopeDsl) {
        val scopedVmDefinition = TransportScopedVmDefinition(0)
        val qualifier = scopeDsl.qualifier
        val definitionKind = DefinitionKind.Scoped
        val scopedVmFactory = ScopedFactory(
            InstanceDefinition(qualifier, TransportScopedVm::class, null, scopedVmDefinition, definitionKind, emptyList()),
        )
        // The registry is read once and reused, so both factories land in the same scope registry.
        val registry = scopeDsl.registry
        registry.register(scopedVmFactory)
        Pair(registry, scopedVmFactory)

        val vmDefinition = TransportDescriptionVmDefinition(0)
        val vmFactory = ScopedFactoryRegistrar.register(
            InstanceDefinition(scopeDsl.qualifier, AirportTransportDescriptionVm::class, null, vmDefinition, definitionKind, emptyList()),
            registry,
        )
        Pair(registry, vmFactory)
    }
}

/*
 * Registers the app icon screen's dependencies in the module of the scope context it is invoked
 * with. The ChangeAppIconVm factory is created and registered directly, and ChangeAppIconScreen
 * goes through registerScoped. Both specs share the context's scope qualifier, the Scoped kind and
 * an empty list as the last argument.
 */
package unnamed

import ru.obletro.byair.features.settings_tab.sub_features.app_icon.ChangeAppIconVm

class ChangeAppIconScreenInit : Function1<ScopeContext, Unit> {
    override operator fun invoke(context: ScopeContext) {
        // Registers the screen's view model and its scoped dependency in the screen scope.
        val vmDefinition = ChangeAppIconVmDefinition(0)
        val qualifier = context.scopeQualifier
        val kind = DefinitionKind.Scoped
        val vmSpec = DefinitionSpec(qualifier, ChangeAppIconVm::class, null, vmDefinition, kind, emptyList())
        val vmFactory = ScopedFactory(vmSpec)
        val module = context.module
        module.register(vmFactory)
        Pair(module, vmFactory)
        val screenDefinition = ChangeAppIconScreenDefinition(0)
        val screenFactory = registerScoped(
            DefinitionSpec(context.scopeQualifier, ChangeAppIconScreen::class, null, screenDefinition, kind, emptyList()),
            module
        )
        Pair(module, screenFactory)
    }
}

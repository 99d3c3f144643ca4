package unnamed

class KoinModuleInitializer : Function1<InstanceRegistry, Unit> {
    override fun invoke(module: InstanceRegistry) {
        // Registers scope setup 1 into the module each time this runs.
        ScopeRegistry.registerScope(module, ScopeInitializer(1))
    }
}

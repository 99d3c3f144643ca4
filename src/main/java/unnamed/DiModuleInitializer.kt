/*
 * Registers a new DiModuleDefinition scope in the given InstanceRegistry when invoked.
 */
package unnamed

internal class DiModuleInitializer : (InstanceRegistry) -> Unit {

    override fun invoke(registryInstance: InstanceRegistry) {
        ScopeRegistry.registerScope(registryInstance, DiModuleDefinition())
    }
}

/*
 * A two-way lambda chosen by kind. Kind 0 registers a ModuleDefinition2(0) scope on the given
 * InstanceRegistry, and any other kind sets fixed flags on a FeatureConfig.Builder. Both branches
 * return Unit.
 */
package unnamed

class AppModuleInitializer(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            0 -> {
                ScopeRegistry.registerScope(obj as InstanceRegistry, ModuleDefinition2(0))
                return Unit
            }

            else -> {
                // Any kind other than 0 needs a FeatureConfig.Builder argument, or this cast
                // throws ClassCastException.
                val builder: FeatureConfig.Builder = obj as FeatureConfig.Builder
                builder.enabled = true
                builder.debugMode = false
                builder.autoStart = true
                builder.verbose = false
                builder.strict = false
                builder.cached = false
                builder.visible = true
                builder.persistent = false
                return Unit
            }
        }
    }
}

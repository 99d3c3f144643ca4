/*
 * Id 0 returns Unit; any other id registers a new ModuleDependency in the InstanceRegistry
 * argument.
 */
package unnamed

class ModuleFunction(
    private val id: Int
) : Function1<Any?, Any?> {
  public override fun invoke(arg: Any?): Any? = when (id) {
    0 -> Unit
    else -> {
      val registry = arg as InstanceRegistry
      registry.registerInstance(ModuleDependency())
      Unit
    }
  }
}

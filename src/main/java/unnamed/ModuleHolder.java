/*
 * Builds a ModuleRegistry once at class initialization, passes it with a ModuleRegistrar2 to
 * CoroutineLauncher.launch, and then publishes it as registry.
 */
package unnamed;

import kotlin.Unit;

public abstract class ModuleHolder {
   public static final ModuleRegistry registry;

   static {
      ModuleRegistry moduleRegistry = new ModuleRegistry();
      CoroutineLauncher.launch(moduleRegistry, new ModuleRegistrar2(13));
      Unit unit = Unit.INSTANCE;
      registry = moduleRegistry;
   }
}

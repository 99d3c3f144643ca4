/*
 * CONFIG is created once at class load: a ConfigBuilder configured by CoroutineLauncher with
 * DiModuleInitializer(0).
 */
package unnamed;

import kotlin.Unit;

public abstract class DefaultConfig {
   public static final ConfigBuilder CONFIG;

   static {
      ConfigBuilder builder = new ConfigBuilder();
      CoroutineLauncher.configure(builder, new DiModuleInitializer(0));
      Unit result = Unit.INSTANCE;
      CONFIG = builder;
   }
}

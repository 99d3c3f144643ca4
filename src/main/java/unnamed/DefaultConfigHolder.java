/*
 * Builds one ConfigSet when the class loads and configures it through CoroutineLauncher with a
 * MultiLambda2 built from 2. getInstance hands out that same instance.
 */
package unnamed;

import kotlin.Unit;

public abstract class DefaultConfigHolder {
   public static final ConfigSet instance;

   static {
      ConfigSet config = new ConfigSet();
      CoroutineLauncher.configure(config, new MultiLambda2(2));
      Unit unit = Unit.INSTANCE;
      instance = config;
   }

   public static final ConfigSet getInstance() {
      return instance;
   }
}

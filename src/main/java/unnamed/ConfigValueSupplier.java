/*
 * A shared singleton whose supply returns whatever value the currently held flag reads at the time
 * of the call.
 */
package unnamed;

import java.util.List;

public final class ConfigValueSupplier implements ValueSupplier {
   public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

   @Override
   public final Object supply() {
      List defaults = ConfigDefaults.values;
      return FlagHolder.current.get().readValue();
   }
}

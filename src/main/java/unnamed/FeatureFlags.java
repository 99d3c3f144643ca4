/*
 * Creates three StringFlagValue constants once, when the class is initialized. Each has its own
 * key string, and all three share the store taken from FlagRegistryA.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FeatureFlags implements FlagSource {
   @NotNull
   public static final StringFlagValue FLAG_ONE;
   @NotNull
   public static final StringFlagValue FLAG_TWO;
   @NotNull
   public static final StringFlagValue FLAG_THREE;

   static {
      // If noOp is not a NoOpStore, this cast throws during class initialization and the class
      // cannot be used.
      NoOpStore store = (NoOpStore) FlagRegistryA.INSTANCE.noOp;
      FLAG_ONE = new StringFlagValue("45761323", store, "");
      FLAG_TWO = new StringFlagValue("45762029", store, "");
      FLAG_THREE = new StringFlagValue("45762030", store, "");
   }
}

/*
 * Holds a single CompletionHandle, set once at construction.
 */
package unnamed;

public final class ConfigHolder4 {
   public final CompletionHandle config;

   public ConfigHolder4(CompletionHandle config) {
      super();
      ConfigMode mode = ConfigMode.Default;
      this.config = config;
   }
}

package unnamed;

/**
 * Exposes the shared defaults instance once the dispatcher defaults are loaded.
 */
public abstract class Defaults {
   public static final DefaultsHolder defaults;

   static {
      // Reads the dispatcher defaults so their class is initialized first.
      DispatcherHolder defaultDispatcher = DispatcherDefaults.defaultDispatcher;
      defaults = DefaultsProvider.instance;
   }
}

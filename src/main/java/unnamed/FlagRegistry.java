/*
 * Builds one shared flag cache when the class loads and exposes the server token flag read from
 * it.
 */
package unnamed;

public abstract class FlagRegistry {
   public static final FlagConfigHolder configHolder;
   public static final StringFlagValue serverToken;
   public static volatile String cachedToken;

   static {
      FlagSource source = FlagSource.DEFAULT;
      int version = FlagDefaults.DEFAULT_FLAGS;
      ValueProvider provider = ValueProvider.DEFAULT;
      FlagConfig config = new FlagConfig(source, true, provider);
      CacheProvider cache = new CacheProvider();
      cache.config = config;
      configHolder = new FlagConfigHolder(cache);
      // The config holder and this flag share the same cache instance, configured just above.
      serverToken = new StringFlagValue("__phenotype_server_token", cache, "");
      cachedToken = null;
   }

   public static String getServerToken() {
      // Reads the flag's current value through the shared cache on each call.
      return (String) serverToken.get();
   }
}

/*
 * Builds one SharedConfig during class initialisation, configures it through CoroutineLauncher,
 * then publishes it as sharedInstance.
 */
package unnamed;

public abstract class SharedConfigHolder {
  public static final SharedConfig sharedInstance;
  
  static {
    SharedConfig config = new SharedConfig();
    CoroutineLauncher.configure(config, new ConfigInitializer(18));
    sharedInstance = config;
  }
}

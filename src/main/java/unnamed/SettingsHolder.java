/*
 * Builds one ConfigScope at class initialization, configures it through ConfigScopes.configure
 * with a ModuleInitializer, and exposes it as settings.
 */
package unnamed;

import kotlin.Unit;

public abstract class SettingsHolder {

    public static final ConfigScope settings;

    static {
        ConfigScope scopeBuilder = new ConfigScope();
        ConfigScopes.configure(scopeBuilder, new ModuleInitializer(23));
        Unit unit = Unit.INSTANCE;
        settings = scopeBuilder;
    }
}

/*
 * Static registry that gathers the lazily initialised module values into one list when the class
 * loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ModuleRegistry {
    public static final List modules;

    static {
        // Arrays.asList gives a fixed-size list in the order written here. Reading each holder's
        // field during this initialiser also initialises that holder, so a holder that fails to
        // initialise makes ModuleRegistry fail too.
        List items = Arrays.asList(new LazyValue[] {
                CoreModules.module,
                NetworkModules.module,
                StorageModules.module,
                DatabaseModules.module,
                SharedHolder.lazyValue,
                SessionModules.module,
                SharedStateHolder.SHARED_STATE,
                DefaultsHolder.defaults,
                AnalyticsModules.module,
                Defaults10.lazyDefault,
                AuthModules.module,
                SharedScopeHolder.getScope(),
                ProfileModules.module,
                FlightsModules.module,
                FriendsModules.module,
                FeatureModuleHolder.lazyInitializer,
                CalendarModules.module,
                NotificationModules.module,
                SettingsModules.module,
                MapModules.module,
                SearchModules.module,
                EngineHolder.DEFAULT_ENGINE,
                LazyProvider2.lazyValue
        });
        modules = items;
    }
}

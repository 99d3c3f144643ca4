/*
 * Supplies configuration values on demand, with one shared instance per value. Each value is read
 * through a flag provider from a name and a default. The index fixed at construction picks the
 * branch in get, which returns the value boxed. Each branch first reads ConfigKeys2.keys and calls
 * a provider's get, discards both results, and only then reads its flag.
 */
package unnamed;

import java.util.List;

public final class ConfigFlagSupplier implements ConfigSource, ConfigValueProvider {
    /**
     * Branch selector for get: 0 to 11 each have their own case, and any other value falls to the
     * default case.
     */
    public final int index;

    /**
     * Each shared instance's index matches the case with the same number in get. The exceptions
     * are maxEventsPerDay (12) and fallbackFlag (13), which both land in the default case.
     */
    public static final ConfigFlagSupplier cacheTime = new ConfigFlagSupplier(0);
    public static final ConfigFlagSupplier alarmInterval = new ConfigFlagSupplier(1);
    public static final ConfigFlagSupplier uploadRetryCount = new ConfigFlagSupplier(2);
    public static final ConfigFlagSupplier idleDisconnect = new ConfigFlagSupplier(3);
    public static final ConfigFlagSupplier testCachedLong = new ConfigFlagSupplier(4);
    public static final ConfigFlagSupplier maxBundles = new ConfigFlagSupplier(5);
    public static final ConfigFlagSupplier uriScheme = new ConfigFlagSupplier(6);
    public static final ConfigFlagSupplier queryParamsToRemove = new ConfigFlagSupplier(7);
    public static final ConfigFlagSupplier bundleForAllApps = new ConfigFlagSupplier(8);
    public static final ConfigFlagSupplier boolFlagA = new ConfigFlagSupplier(9);
    public static final ConfigFlagSupplier boolFlagB = new ConfigFlagSupplier(10);
    public static final ConfigFlagSupplier uuidGeneration = new ConfigFlagSupplier(11);
    public static final ConfigFlagSupplier maxEventsPerDay = new ConfigFlagSupplier(12);
    public static final ConfigFlagSupplier fallbackFlag = new ConfigFlagSupplier(13);

    // only type-checks its arguments; nothing is sent
    @Override
    public void accept(Object client, Object task) {
        EventSource eventSource = (EventSource) task;
        ErrorSink errorSink = (ErrorSink) client;
        int flags = IntegrityTokenManager.DEFAULT_FLAGS;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                List list = ConfigKeys2.keys;
                AdlProvider.instance.get();
                // The default 86400000 equals 24 × 60 × 60 × 1000, and the value is returned boxed
                // exactly as read.
                return ConfigProvider.flags.longFlag("measurement.config.cache_time", 86400000L, 5).get();
            }
            case 1: {
                List list = ConfigKeys2.keys;
                AdlProvider.instance.get();
                return ConfigProvider.flags.longFlag("measurement.alarm_manager.minimum_interval", 60000L, 27).get();
            }
            case 2: {
                List list = ConfigKeys2.keys;
                AdlProvider.instance.get();
                // The Long is narrowed with an int cast, which keeps only its low 32 bits. Case 5
                // and the default case do the same, so these three return Integer, while cases 0,
                // 1, 3 and 4 return the provider's value as it is.
                return (int) ((Long) ConfigProvider.flags.longFlag("measurement.upload.retry_count", 6L, 76).get()).longValue();
            }
            case 3: {
                List list = ConfigKeys2.keys;
                AdlProvider.instance.get();
                return ConfigProvider.flags.longFlag("measurement.service_client.idle_disconnect_millis", 5000L, 36).get();
            }
            case 4: {
                List list = ConfigKeys2.keys;
                // Unlike the other long flags, this one goes through FlagGate and FlagProvider
                // instead of AdlProvider and ConfigProvider, and it defaults to -1.
                FlagGate.instance.get();
                return FlagProvider.flags.longFlag("measurement.test.cached_long_flag", -1L, 1).get();
            }
            case 5: {
                List list = ConfigKeys2.keys;
                AdlProvider.instance.get();
                return (int) ((Long) ConfigProvider.flags.longFlag("measurement.max_bundles_per_iteration", 100L, 3).get()).longValue();
            }
            case 6: {
                List list = ConfigKeys2.keys;
                AdlProvider.instance.get();
                // String flags take their numeric argument first, while the long flags take it
                // last.
                return ConfigProvider.flags.stringFlag(60, "measurement.rb.attribution.uri_scheme", "https").get();
            }
            case 7: {
                List list = ConfigKeys2.keys;
                AdlProvider.instance.get();
                return ConfigProvider.flags.stringFlag(59, "measurement.rb.attribution.query_parameters_to_remove", "").get();
            }
            case 8: {
                List list = ConfigKeys2.keys;
                AdlProvider.instance.get();
                // Boolean flag that defaults to true; the argument order is number, default, then
                // name.
                return ConfigProvider.flags.booleanFlag(2, true, "measurement.config.bundle_for_all_apps_on_backgrounded").get();
            }
            case 9: {
                List list = ConfigKeys2.keys;
                // Cases 9 and 10 read a holder from a registry's supplier value, then return the
                // value of a separate flag object instead of reading from that holder.
                FlagHolderA holder = (FlagHolderA) FlagRegistryA.instance.supplier.value;
                return FlagValueA.useBundleEndTimestampForNonSequence.get();
            }
            case 10: {
                List list = ConfigKeys2.keys;
                FlagHolderB holder = (FlagHolderB) FlagRegistryB.instance.supplier.value;
                return MeasurementFlags6.storeNullSafelist.get();
            }
            case 11: {
                List list = ConfigKeys2.keys;
                FlagGateUuid.instance.get();
                // Reads through Defaults12.STANDARD after calling FlagGateUuid's get, and defaults
                // to true.
                return Defaults12.STANDARD.booleanFlag(8, true, "measurement.rb.attribution.uuid_generation").get();
            }
            // Reached by index 12 and by any other unmatched index, such as 13; the default of
            // 100000 is narrowed to int.
            default: {
                List list = ConfigKeys2.keys;
                AdlProvider.instance.get();
                return (int) ((Long) ConfigProvider.flags.longFlag("measurement.upload.max_events_per_day", 100000L, 71).get()).longValue();
            }
        }
    }

    public ConfigFlagSupplier(int i) {
        this.index = i;
    }
}

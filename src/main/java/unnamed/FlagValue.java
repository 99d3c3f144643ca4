/*
 * Maps each constant to one measurement configuration flag and reads that flag's current value
 * each time get is called. The kind code chosen at construction selects a switch branch. Most
 * branches fetch a flag supplier first, then build a long or string flag from a name, a default
 * and a further number. The remaining branches read boolean holder flags. Kinds 4, 7 and 10 narrow
 * the Long to int, so callers get an Integer for those and a Long for kinds 0, 1, 2 and 6.
 */
package unnamed;

import java.util.List;

public final class FlagValue implements ConfigSource, ValueSupplier {
    public static final FlagValue UPLOAD_INTERVAL = new FlagValue(0);
    public static final FlagValue INITIAL_UPLOAD_DELAY_TIME = new FlagValue(1);
    public static final FlagValue GOOGLE_SIGNAL_MAX_QUEUE_TIME = new FlagValue(2);
    public static final FlagValue TEST_STRING_FLAG = new FlagValue(3);
    public static final FlagValue EXPERIMENT_MAX_IDS = new FlagValue(4);
    public static final FlagValue SESSION_ENGAGEMENT_INTERVAL = new FlagValue(6);
    public static final FlagValue MAX_RETRY_DELAY_SECONDS = new FlagValue(7);
    public static final FlagValue FIRST_BOOLEAN_FLAG = new FlagValue(9);
    public static final FlagValue MAX_EVENTS_PER_BUNDLE = new FlagValue(10);
    public static final FlagValue SECOND_BOOLEAN_FLAG = new FlagValue(11);
    public static final FlagValue THIRD_BOOLEAN_FLAG = new FlagValue(12);
    /**
     * Only codes that have their own case select a named flag; any other value, including 12,
     * falls to the default branch.
     */
    public final int kind;

    public FlagValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Example: UPLOAD_INTERVAL has kind 0, so get returns the Long of the
        // "measurement.upload.interval" flag, built with default 3600000L.
        switch (kind) {
            case 0:
                {
                    List registeredFlags = FlagRegistry.FLAGS;
                    ConfigFlagsSupplier.INSTANCE.get();
                    return (Long) ConfigFlagFactory.INSTANCE.longFlag("measurement.upload.interval", 3600000L, 65).get();
                }
            case 1:
                {
                    List registeredFlags = FlagRegistry.FLAGS;
                    ConfigFlagsSupplier.INSTANCE.get();
                    return (Long) ConfigFlagFactory.INSTANCE.longFlag("measurement.upload.initial_upload_delay_time", 15000L, 64).get();
                }
            case 2:
                {
                    List registeredFlags = FlagRegistry.FLAGS;
                    ConfigFlagsSupplier.INSTANCE.get();
                    return (Long) ConfigFlagFactory.INSTANCE.longFlag("measurement.upload.google_signal_max_queue_time", 605000L, 15).get();
                }
            case 3:
                {
                    List registeredFlags = FlagRegistry.FLAGS;
                    TestFlagsSupplier.INSTANCE.get();
                    return (String) TestFlagFactory.INSTANCE.stringFlag(5, "measurement.test.string_flag", "---").get();
                }
            case 4:
                {
                    List registeredFlags = FlagRegistry.FLAGS;
                    ConfigFlagsSupplier.INSTANCE.get();
                    // Narrowing keeps only the low 32 bits, so a stored value above
                    // Integer.MAX_VALUE would wrap; the default 50 passes through unchanged.
                    return (int) ((Long) ConfigFlagFactory.INSTANCE.longFlag("measurement.experiment.max_ids", 50L, 21).get()).longValue();
                }
            case 6:
                {
                    List registeredFlags = FlagRegistry.FLAGS;
                    ConfigFlagsSupplier.INSTANCE.get();
                    return (Long) ConfigFlagFactory.INSTANCE.longFlag("measurement.session.engagement_interval", 3600000L, 12).get();
                }
            case 7:
                {
                    List registeredFlags = FlagRegistry.FLAGS;
                    ConfigFlagsSupplier.INSTANCE.get();
                    return (int) ((Long) ConfigFlagFactory.INSTANCE.longFlag("measurement.rb.attribution.max_retry_delay_seconds", 16L, 54).get()).longValue();
                }
            case 9:
                {
                    List registeredFlags = FlagRegistry.FLAGS;
                    // The delegate's value is cast to FirstBooleanFlags before the holder flag is
                    // read; a value of another type throws ClassCastException here.
                    FirstBooleanFlags flags = (FirstBooleanFlags) FirstBooleanFlagSupplier.INSTANCE.delegate.value;
                    return (Boolean) FirstBooleanFlagHolder.FLAG.get();
                }
            case 10:
                {
                    List registeredFlags = FlagRegistry.FLAGS;
                    ConfigFlagsSupplier.INSTANCE.get();
                    return (int) ((Long) ConfigFlagFactory.INSTANCE.longFlag("measurement.upload.max_events_per_bundle", 1000L, 70).get()).longValue();
                }
            case 11:
                {
                    List registeredFlags = FlagRegistry.FLAGS;
                    SecondBooleanFlags flags = (SecondBooleanFlags) SecondBooleanFlagSupplier.INSTANCE.delegate.value;
                    return (Boolean) SecondBooleanFlagHolder.FLAG.get();
                }
            // Reached by THIRD_BOOLEAN_FLAG and by any kind without its own case, such as 5 or 8.
            default:
                {
                    ThirdBooleanFlags flags = (ThirdBooleanFlags) ThirdBooleanFlagSupplier.INSTANCE.delegate.value;
                    boolean booleanValue = (Boolean) ThirdBooleanFlagHolder.FLAG.get();
                    // Boxes the primitive into a new Boolean, matching the Boolean results of
                    // kinds 9 and 11.
                    return new Boolean(booleanValue);
                }
        }
    }
}

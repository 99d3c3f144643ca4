/*
 * Declares three boolean flags for audience filter timestamp handling. Each flag is created once,
 * in the static initializer, from a shared flag builder and defaults to false.
 */
package unnamed;

public final class AudienceFlags implements AudienceFlagHolder {

    public static final FlagKey refreshEventCountFiltersTimestamp;
    public static final FlagKey useBundleEndTimestampForNonSequencePropertyFilters;
    public static final FlagKey useBundleTimestampForEventCountFilters;

    static {
        // All three flags come from the same builder, and the initializer runs once when the class
        // is first loaded.
        FlagBuilder builder = MeasurementFlagSources.builder;
        refreshEventCountFiltersTimestamp = builder.flag("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampForNonSequencePropertyFilters = builder.flag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFilters = builder.flag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}

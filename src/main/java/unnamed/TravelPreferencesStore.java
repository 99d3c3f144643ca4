/*
 * Builds the travel preferences screen model from the current settings. buildScreen lays out a
 * toolbar and a list: a timeline header with two switches for skipping check-in and boarding
 * notifications, then a units header with temperature and distance selectors. createSwitchItem
 * turns one preference key into a switch row whose state depends on which key, if any, is pending.
 * Most titles are resource ids resolved later, but the temperature labels are resolved to text now
 * through the injected resources.
 */
package unnamed;

import com.norraren.android.R;

import java.util.Arrays;
import java.util.List;

public final class TravelPreferencesStore {
    public final LocalizedResources resources;

    public TravelPreferencesStore(LocalizedResources resources) {
        this.resources = resources;
    }

    /**
     * pendingKey names the preference whose change is in flight, or is null when none is; it locks
     * the switches as createSwitchItem describes.
     */
    public final TravelPreferencesScreen buildScreen(DistanceSetting distanceUnit,
                                                     TemperatureSetting temperatureUnit,
                                                     boolean skipCheckIn,
                                                     boolean skipBoarding,
                                                     PreferenceKey pendingKey) {
        // The section order is fixed: timeline header, space 8, two switches with a shared note,
        // space 18, units header, space 8, then the temperature and distance pair. Each selector
        // gets two tabs and a flag, which is true for temperature only with a CelsiusSetting and
        // for distance only with a MetricDistance; the current setting object is also passed
        // along. The temperature tab labels come from UnitStringMapper for metric and imperial
        // units and are looked up at once as strings.
        return new TravelPreferencesScreen(
                new Toolbar2(new StringResource(R.string.travel_preferences_title)),
                Arrays.asList(
                        new SectionHeader(new StringResource(R.string.travel_preferences_timeline_title)),
                        new VerticalSpace(8),
                        new Switches(
                                Arrays.asList(
                                        createSwitchItem(
                                                PreferenceKey.SkipCheckIn,
                                                R.string.travel_preferences_skip_check_in_title,
                                                skipCheckIn,
                                                pendingKey
                                        ),
                                        createSwitchItem(
                                                PreferenceKey.SkipBoarding,
                                                R.string.travel_preferences_skip_boarding_title,
                                                skipBoarding,
                                                pendingKey
                                        )
                                ),
                                new StringResource(R.string.travel_preferences_skipped_notifications_text)
                        ),
                        new VerticalSpace(18),
                        new SectionHeader(new StringResource(R.string.common_units_title)),
                        new VerticalSpace(8),
                        new UnitsPair(
                                new TextItem2(
                                        new StringResource(R.string.common_temperature_title),
                                        new AppSectionControlState(
                                                new TabItem(
                                                        new StringSource(resources.getString2(
                                                                UnitStringMapper.temperatureUnitRes(
                                                                        new MeasurementSystem.Units.MetricUnits(0)
                                                                ),
                                                                new Object[0]
                                                        )),
                                                        null
                                                ),
                                                new TabItem(
                                                        new StringSource(resources.getString(
                                                                UnitStringMapper.temperatureUnitRes(
                                                                        new MeasurementSystem.Units.ImperialUnits(0)
                                                                )
                                                        )),
                                                        null
                                                ),
                                                temperatureUnit instanceof CelsiusSetting
                                        ),
                                        temperatureUnit
                                ),
                                new TextItem2(
                                        new StringResource(R.string.common_distance_title),
                                        new AppSectionControlState(
                                                new TabItem(new StringResource(R.string.common_distance_unit_km), null),
                                                new TabItem(new StringResource(R.string.common_distance_unit_m), null),
                                                distanceUnit instanceof MetricDistance
                                        ),
                                        distanceUnit
                                )
                        )
                )
        );
    }

    /**
     * Builds one switch row from a key, a title resource and the checked value; the toggle state
     * follows the pending key.
     */
    public static SwitchSettingsCardItem createSwitchItem(PreferenceKey key,
                                                          int titleRes,
                                                          boolean checked,
                                                          PreferenceKey pendingKey) {
        ToggleState state;
        // Example: with pendingKey SkipCheckIn, the check-in row is Loading and the boarding row
        // is Disabled; with pendingKey null, both rows are Enabled. Keys are compared by
        // reference.
        if (pendingKey == key) {
            state = ToggleState.Loading;
        } else if (pendingKey != null) {
            state = ToggleState.Disabled;
        } else {
            state = ToggleState.Enabled;
        }

        return new SwitchSettingsCardItem(
                key,
                new SwitchItemState(
                        new StringResource(titleRes),
                        new SwitchValue(checked),
                        state
                )
        );
    }
}

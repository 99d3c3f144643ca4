/*
 * A Function0 whose invoke result depends on the variant fixed at construction. Variants 0 to 20
 * return serializers for stats, schedule, seat, airport-tip and country models. Most are a new
 * NullableSerializer around an element serializer's singleton, and three come from a Companion's
 * serializer method. Any other variant probes the window extensions library and returns a window
 * layout backend chosen by its API level, or null.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

import kotlin.jvm.functions.Function0;

public final class SwitchProvider implements Function0 {

    public final int variant;

    public SwitchProvider(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                StatsSectionCompanion companion = UserStatsCalendarInfo.StatsSection.Companion;
                // Reading the companion field only forces its owner class to initialize; the value
                // is unused here and in the cases below.
                return new NullableSerializer(StatsItemSerializer.INSTANCE);
            }
            case 1: {
                StatsItemCompanion companion = UserStatsCalendarInfo.StatsSection.StatsItem.Companion;
                return UserStatsCalendarInfo.StatsSection.StatsItem.UnitOfTime.Companion.serializer();
            }
            case 2: {
                SeasonScheduleCompanion companion = ScheduleInfo.SeasonSchedule.Companion;
                return new NullableSerializer(SeasonScheduleSerializer.INSTANCE);
            }
            case 3: {
                UserStatsRegionsInfoCompanion companion = UserStatsRegionsInfo.Companion;
                return new NullableSerializer(UserStatsRegionAreaSerializer.INSTANCE);
            }
            case 4: {
                UserStatsRegionsInfoCompanion companion = UserStatsRegionsInfo.Companion;
                return new NullableSerializer(UserStatsRegionCountrySerializer.INSTANCE);
            }
            case 5: {
                UserStatsRegionsInfoCompanion companion = UserStatsRegionsInfo.Companion;
                // Variants 5, 7, 9, 12 and 20 build the same string wrapping, and each call
                // returns a new wrapper instance.
                return new NullableSerializer(StringSerializer.INSTANCE);
            }
            case 6: {
                SerializerHolder11Companion companion = SerializerHolder11.Companion;
                return new NullableSerializer(CommonUserStatsFlightResponseSerializer.INSTANCE);
            }
            case 7: {
                DestinationsCompanion companion = UserStatsRecapInfo.Stats.Destinations.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE);
            }
            case 8: {
                DestinationsCompanion companion = UserStatsRecapInfo.Stats.Destinations.Companion;
                return new NullableSerializer(FlightSerializer5.INSTANCE);
            }
            case 9: {
                DestinationsCompanion companion = UserStatsRecapInfo.Stats.Destinations.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE);
            }
            case 10: {
                DestinationsCompanion companion = UserStatsRecapInfo.Stats.Destinations.Companion;
                return new NullableSerializer(DestinationPointSerializer.INSTANCE);
            }
            case 11: {
                SummaryCompanion companion = UserStatsRecapInfo.Stats.Summary.Companion;
                return RecapStatsValue.Companion.serializer();
            }
            case 12: {
                SummaryCompanion companion = UserStatsRecapInfo.Stats.Summary.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE);
            }
            case 13: {
                SummaryCompanion companion = UserStatsRecapInfo.Stats.Summary.Companion;
                return new NullableSerializer(DestinationPointSerializer.INSTANCE);
            }
            case 14: {
                TimeCompanion companion = UserStatsRecapInfo.Stats.Time.Companion;
                return RecapStatsValue.Companion.serializer();
            }
            case 15: {
                UserStatsCountriesInfoCompanion companion = UserStatsCountriesInfo.Companion;
                return new NullableSerializer(UserStatsRegionCountrySerializer.INSTANCE);
            }
            case 16: {
                UserStatsSeatsInfoCompanion companion = UserStatsSeatsInfo.Companion;
                return new NullableSerializer(UserStatsSeatTypeInfoSerializer.instance);
            }
            case 17: {
                UserStatsSeatsInfoCompanion companion = UserStatsSeatsInfo.Companion;
                return new NullableSerializer(UserStatsSeatClassInfoSerializer.INSTANCE);
            }
            case 18: {
                UserStatsSeatsInfoCompanion companion = UserStatsSeatsInfo.Companion;
                return new NullableSerializer(UserStatsSeatInfoSerializer.INSTANCE);
            }
            case 19: {
                AirportTipsInfoCompanion companion = AirportTipsInfo.Companion;
                return new NullableSerializer(AirportTipInfoSerializer.INSTANCE);
            }
            case 20: {
                CountriesCompanion companion = Statistic.Countries.Companion;
                return new NullableSerializer(StringSerializer.INSTANCE);
            }
            default:
                // Every variant outside 0 to 20 takes this path.
                WindowLayoutInfoBackend extensionWindowLayoutInfoBackend = null;
                try {
                    ClassLoader loader = WindowExtensionsHost.class.getClassLoader();
                    // No class loader means no provider, and a missing component leaves the result
                    // null.
                    WindowLayoutComponentProvider loader2 = loader == null ? null : new WindowLayoutComponentProvider(loader, new CompositeAdapter(loader));
                    WindowLayoutComponent windowLayoutComponent = loader2 == null ? null : loader2.getComponent();
                    if (windowLayoutComponent != null) {
                        // The chosen backend gets a second CompositeAdapter over the same loader.
                        CompositeAdapter consumerAdapter = new CompositeAdapter(loader);
                        int apiLevel = ExtensionsVersion.apiLevel();
                        // Pick the backend matching the available extensions level.
                        if (apiLevel >= 9) {
                            extensionWindowLayoutInfoBackend = new WindowLayoutComponentAdapter(windowLayoutComponent, consumerAdapter);
                        } else if (apiLevel >= 6) {
                            extensionWindowLayoutInfoBackend = new WindowLayoutBackend(windowLayoutComponent, consumerAdapter);
                        } else if (apiLevel >= 2) {
                            extensionWindowLayoutInfoBackend = new LegacyWindowLayoutBackend(windowLayoutComponent, consumerAdapter);
                        } else if (apiLevel == 1) {
                            // Example: API level 7 selects WindowLayoutBackend, and level 0 or
                            // below gets the plain WindowLayoutInfoBackend.
                            extensionWindowLayoutInfoBackend = new InitialWindowLayoutBackend(windowLayoutComponent, consumerAdapter);
                        } else {
                            extensionWindowLayoutInfoBackend = new WindowLayoutInfoBackend();
                        }
                    }
                } catch (Throwable th) {
                }
                // Any Throwable, errors included, is swallowed. The variable is assigned only
                // after a backend constructor returns, so a failure anywhere yields null.
                return extensionWindowLayoutInfoBackend;
        }
    }
}

/*
 * Builds upsell parameter objects and navigation screens for the user statistics section. All
 * three upsell builders use the Stats section and StatsCard placement, and map the incoming type
 * through StatsUpsellMapper. They differ in presentation and in the extra email count. The screen
 * builders wrap their arguments in Params objects.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.obletro.byair.features.auto_import_flights_via_email.AutoImportFlightsScreen;
import ru.obletro.byair.features.flight_details.FlightDetailsScreen;
import ru.obletro.byair.features.user_flight_stats_map.UserFlightStatsMapScreen;
import ru.obletro.domain.location.LocationInfo;
import ru.obletro.domain.user.EmailUpsellInfo;

@StabilityInferred(parameters = 1)
public final class StatsUpsellFactory implements StatsUpsellProvider {
   public StatsUpsellFactory() {
   }

   @NotNull
   @Override
   public final CardUpsellParams createCardUpsell(@NotNull EmailUpsellInfo.StatsEmailUpsellType upsellType) {
      // The card variant is the only one that also sets a presentation, fixed to Card.
      return new CardUpsellParams(UpsellSection.Stats, UpsellPlacement.StatsCard, StatsUpsellMapper.toUpsellKind(upsellType), UpsellPresentation.Card);
   }

   @NotNull
   @Override
   public final ProUpsellParams createProUpsell(@NotNull EmailUpsellInfo.StatsEmailUpsellType upsellType) {
      UpsellSection section = UpsellSection.Stats;
      UpsellPlacement placement = UpsellPlacement.StatsCard;
      UpsellKind type = StatsUpsellMapper.toUpsellKind(upsellType);
      // Only the UpgradePro variant carries a pending email count. Every other type leaves the
      // count null.
      EmailUpsellInfo.StatsEmailUpsellType.UpgradePro upgradePro = upsellType instanceof EmailUpsellInfo.StatsEmailUpsellType.UpgradePro ? (EmailUpsellInfo.StatsEmailUpsellType.UpgradePro)upsellType : null;
      Integer pendingEmailCount = upgradePro != null ? Integer.valueOf(upgradePro.getPendingEmailCount()) : null;

      return new ProUpsellParams(section, placement, type, pendingEmailCount);
   }

   @NotNull
   @Override
   public final BasicUpsellParams createBasicUpsell(@NotNull EmailUpsellInfo.StatsEmailUpsellType upsellType) {
      return new BasicUpsellParams(UpsellSection.Stats, UpsellPlacement.StatsCard, StatsUpsellMapper.toUpsellKind(upsellType));
   }

   @NotNull
   @Override
   public final FlightDetailsScreen createFlightDetailsScreen(long flightId, @Nullable Long entryId, @NotNull UserStatType statType) {
      // The source is chosen by ordinal, so this case order must follow the declaration order of
      // UserStatType. For example, ordinal 2 gives UserStatsWorstDelay, and any ordinal above 10
      // throws NoWhenBranchMatchedException.
      FlightDetailsEntry.Source source = switch (statType.ordinal()) {
         case 0 -> FlightDetailsEntry.Source.UserStatsAircraftTopModel;
         case 1 -> FlightDetailsEntry.Source.UserStatsFlightsList;
         case 2 -> FlightDetailsEntry.Source.UserStatsWorstDelay;
         case 3 -> FlightDetailsEntry.Source.UserStatsAircraftOldest;
         case 4 -> FlightDetailsEntry.Source.UserStatsAircraftNewest;
         case 5 -> FlightDetailsEntry.Source.UserStatsAircraftLongestTime;
         case 6 -> FlightDetailsEntry.Source.UserStatsAircraftShortestTime;
         case 7 -> FlightDetailsEntry.Source.UserStatsAircraftLongestDistance;
         case 8 -> FlightDetailsEntry.Source.UserStatsAircraftShortestDistance;
         case 9 -> FlightDetailsEntry.Source.UserStatsFlightLongest;
         case 10 -> FlightDetailsEntry.Source.UserStatsFlightShortest;
         default -> throw new NoWhenBranchMatchedException();
      };
      FlightDetailsScreen.FlightRef flightDetailsFeatureSource;
      // A non-null entry id takes precedence. The screen is addressed by that entry and flightId
      // is not used. Only when entryId is null is the flight id used.
      if (entryId != null) {
         long entryIdValue = entryId;
         flightDetailsFeatureSource = new FlightDetailsScreen.FlightRef.ByEntryId(entryIdValue);
      } else {
         flightDetailsFeatureSource = new FlightDetailsScreen.FlightRef.ByFlightId(flightId);
      }

      FlightDetailsScreen.Params params = new FlightDetailsScreen.Params(source, flightDetailsFeatureSource);
      return new FlightDetailsScreen(params);
   }

   @NotNull
   @Override
   public final AutoImportFlightsScreen createAutoImportUpsell() {
      // The auto-import screen is always opened with the same fixed source constant.
      AutoImportFlightsScreen.Params params = new AutoImportFlightsScreen.Params(AutoImportEntry.Source.UserStatsAutoScanUpsell);
      return new AutoImportFlightsScreen(params);
   }

   @NotNull
   @Override
   public final UserFlightStatsMapScreen createUserFlightStatsMap(@Nullable Integer year, @Nullable LocationInfo location) {
      // Both the year and the location are passed through as given, and either may be null.
      UserFlightStatsMapScreen.Params params = new UserFlightStatsMapScreen.Params(year, location);
      return new UserFlightStatsMapScreen(params);
   }
}

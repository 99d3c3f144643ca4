/*
 * Analytics event with three shapes chosen by variant, where payload holds either the key string
 * or the params map. Variants 0 and 1, from the first constructor, use a fixed key picked by
 * withModels and have no params. Variant 2, from the second constructor, uses the key
 * "User_stats_share" with a params map.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class UserStatsEvent implements RequestKey {
   public final int variant;
   public final Serializable payload;

   public UserStatsEvent(boolean withModels, int variant) {
      this.variant = variant;
      // Variant 1 picks the "more" keys, and any other variant, including 0, picks the "switch"
      // keys.
      switch(variant) {
      case 1:
         this.payload = withModels ? "User_stats_aircrafts_models_more" : "User_stats_aircrafts_more";
         return;
      default:
         this.payload = withModels ? "User_stats_aircrafts_models_switch" : "User_stats_aircrafts_switch";
         return;
      }
   }

   @Override
   public final String getKey() {
      switch(this.variant) {
      case 0:
         return (String)this.payload;
      case 1:
         return (String)this.payload;
      default:
         return "User_stats_share";
      }
   }

   @Override
   public final Map getParams() {
      switch(this.variant) {
      case 0:
         // Variants 0 and 1 return null rather than an empty map.
         return null;
      case 1:
         return null;
      default:
         return (LinkedHashMap)this.payload;
      }
   }

   public UserStatsEvent(UserStatsFilter filter, boolean darkTheme, boolean backSide, MapMode mapMode, boolean hasFlights) {
      this.variant = 2;
      // The filter's params are combined with side, theme, map_mode and has_flights. For example,
      // a dark theme on the front side adds side=front and theme=dark.
      StatsParams params = StatsAnalytics.toParams(filter);
      String side = backSide ? "back" : "front";
      Pair sidePair = new Pair<>("side", side);
      String theme = darkTheme ? "dark" : "light";
      Pair[] pairs = new Pair[4];
      pairs[0] = sidePair;
      pairs[1] = new Pair<>("theme", theme);
      String mapModeName = StatsAnalytics.mapModeName(mapMode);
      pairs[2] = new Pair<>("map_mode", mapModeName);
      // has_flights is stored as a Boolean, not a string.
      Boolean hasFlightsValue = hasFlights;
      pairs[3] = new Pair<>("has_flights", hasFlightsValue);
      this.payload = MapsUtil.plus(params, MapsUtil.mapOf(pairs));
   }
}

/*
 * Lists the origins of a search, each with a fixed lowercase string key stored in key.
 */
package unnamed;

public enum SearchSource {
   Nearby("nearby"),
   Recents("recents"),
   Search("search"),
   FlightPage("flight_page"),
   Deeplink("deeplink"),
   QuickActions("quick_actions");

   public final String key;

   SearchSource(String key) {
      this.key = key;
   }
}

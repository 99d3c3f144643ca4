/*
 * Enumerates friend-flight actions, each bound to the route string held in its final route field.
 */
package unnamed;

public enum FriendFlightAction {
   ManageFriend("manageFriend"),
   FriendFlight("friendFlight"),
   FriendsFlights("friendsFlights"),
   FriendFlightUpdated("friendFlightUpdated");

   public final String route;

   private FriendFlightAction(String route) {
      this.route = route;
   }
}

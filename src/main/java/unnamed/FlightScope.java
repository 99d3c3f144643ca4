/*
 * Four flight-list scopes, each storing its lowercase string key.
 */
package unnamed;

public enum FlightScope {

    MyFlights("my_flights"),
    FriendsAll("friends_all"),
    FriendsFriend("friends_friend"),
    FriendsAddedByYou("friends_added_by_you");

    public final String key;

    FlightScope(String key) {
        this.key = key;
    }
}

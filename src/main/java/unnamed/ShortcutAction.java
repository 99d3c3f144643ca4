/*
 * Four shortcut actions, each carrying a fixed snake_case string in value.
 */
package unnamed;

public enum ShortcutAction {
    AddFriend("add_friend"),
    ManageFriends("manage_friends"),
    SearchFlight("search_flight"),
    ManualFlight("manual_flight");

    public final String value;

    ShortcutAction(String value) {
        this.value = value;
    }
}

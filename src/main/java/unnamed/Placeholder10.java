/*
 * Final class with no members that only implements FriendsIntent.
 */
package unnamed;

public final class Placeholder10
        implements FriendsIntent {
}

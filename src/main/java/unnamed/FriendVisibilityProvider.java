/*
 * Singleton VisibilitySource with no state that always reports VisibilityMode.Friend.
 */
package unnamed;

public final class FriendVisibilityProvider implements VisibilitySource {
    public static final FriendVisibilityProvider INSTANCE = new FriendVisibilityProvider();

    @Override
    public final VisibilityMode getVisibilityMode() {
        return VisibilityMode.Friend;
    }
}

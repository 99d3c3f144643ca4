/*
 * Assembles the manage-friends screen content from string and drawable resource ids. Both builders
 * are static, and buildManageFriendsHeader takes its top bar from buildFriendsTitle.
 */
package unnamed;

import com.norraren.android.R;

public final class ManageFriendsUiFactory {
    public final LocalizedResources resources;

    public ManageFriendsUiFactory(LocalizedResources resources) {
        this.resources = resources;
    }

    public static ManageFriendsContent buildManageFriendsHeader() {
        Toolbar2 topBar = buildFriendsTitle();
        StringResource description = new StringResource(R.string.byair_friends_manage_description);
        StringResource toolbarTitle = new StringResource(R.string.my_flights_friends_flights_stats_text);
        // The add-friend button pairs its title text with the add-person icon.
        AppButtonState buttonState = new AppButtonState(
                new StringResource(R.string.byair_friends_add_friend_title),
                R.drawable.ic_svg_add_person,
                null,
                4
        );
        return new ManageFriendsContent(topBar, description, toolbarTitle, buttonState);
    }

    public static Toolbar2 buildFriendsTitle() {
        StringResource title = new StringResource(R.string.byair_friends_title);
        return new Toolbar2(title);
    }
}

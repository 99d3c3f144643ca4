package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class FriendsInviteStorage {
    public final CacheStorage prefsStore;

    public FriendsInviteStorage(PermissionChecker permissionChecker) {
        this.prefsStore = new CacheStorage(KotlinReflection.factory.classOf(InviteRequest.class), "friends_invite_prefs",
                "friends_invite_key", permissionChecker, new TimeWindowCheck(0, 30L));
    }
}

/*
 * Creates cache storage for FriendsDto under the names friends_prefs and friends_key. It passes
 * the given permission checker and a TimeWindowCheck built from 0 and 7.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class FriendsPrefsStore
{
    public final CacheStorage storage;
    
    public FriendsPrefsStore(final PermissionChecker permissionChecker) {
        this.storage = new CacheStorage(ClassRefs.factory.classOf(FriendsDto.class), "friends_prefs", "friends_key", permissionChecker, new TimeWindowCheck(0, 7L));
    }
}

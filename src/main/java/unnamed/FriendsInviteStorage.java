/*
 * Gives each instance its own CacheStorage of InviteRequest values, under the store name
 * "friends_invite_prefs" and key "friends_invite_key", built with the given Context and an
 * ExpirationPolicy of 30L.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.JvmClassMappingKt;
import ru.obletro.database.tables.cache.storage.CacheStorage;
import ru.obletro.database.tables.cache.storage.ExpirationPolicy;

public final class FriendsInviteStorage {
    public final CacheStorage prefsStore;

    public FriendsInviteStorage(Context context) {
        this.prefsStore = new CacheStorage(JvmClassMappingKt.getKotlinClass(InviteRequest.class), "friends_invite_prefs",
                "friends_invite_key", context, new ExpirationPolicy(30L));
    }
}

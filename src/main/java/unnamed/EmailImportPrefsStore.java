/*
 * Wraps a CacheStorage for EmailImportPrefs under the names "user_email_import_prefs" and
 * "user_email_import_key_v2", checked by a TimeWindowCheck built from 0 and 30.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class EmailImportPrefsStore {
    public final CacheStorage storage;

    public EmailImportPrefsStore(ProviderComponent component) {
        this.storage = new CacheStorage(Reflection.factory.getOrCreateKotlinClass(EmailImportPrefs.class), "user_email_import_prefs", "user_email_import_key_v2", component, new TimeWindowCheck(0, 30L));
    }
}

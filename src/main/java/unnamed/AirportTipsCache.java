/*
 * Builds a CacheStorage for AirportTipsDTO values under fixed preference-file and key names, with
 * a TimeWindowCheck attached to the stored data.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class AirportTipsCache {
    public final CacheStorage prefs;

    public AirportTipsCache(ProviderComponent prefs) {
        // The type comes from DiPlatform.typeRegistry so the storage knows the serialized shape,
        // and the ProviderComponent argument is passed through unchanged.
        this.prefs = new CacheStorage(DiPlatform.typeRegistry.getType(AirportTipsDTO.class), "airport_tips_prefs", "airport_tips_key", prefs, new TimeWindowCheck(0, 30L));
    }
}

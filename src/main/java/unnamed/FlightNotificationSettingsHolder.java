/*
 * Holds a CacheStorage for AlertSettings under the given prefs name and key, built with the
 * permission checker and a TimeWindowCheck created from 0 and 90L.
 */
package unnamed;

import ru.obletro.database.tables.cache.storage.CacheStorage;

public final class FlightNotificationSettingsHolder {
    public final CacheStorage storage;

    public FlightNotificationSettingsHolder(PermissionChecker checker) {
        this.storage = new CacheStorage(ReflectionTypeFactory.factory.typeOf(AlertSettings.class), "flight_notification_settings_prefs", "flight_notification_settings_key", checker, new TimeWindowCheck(0, 90L));
    }
}

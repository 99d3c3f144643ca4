package ru.obletro.i_airports.repository.info

import android.content.Context
import ru.obletro.domain.airport.AirportFullInfo
import unnamed.ApiDataStorage
import unnamed.CacheLifetime
import unnamed.PreferencesCacheStorage
import unnamed.storageTypeOf

/**
 * Cached airport info is kept in shared preferences under this file and key, and expires according
 * to CacheLifetime of six.
 */
class AirportInfoStorage(
    context: Context
) : ApiDataStorage<AirportFullInfo> by PreferencesCacheStorage(
    storageTypeOf(AirportFullInfo::class.java, "airport_info_prefs", "name", "airport_info_key", "name"),
    "airport_info_prefs",
    "airport_info_key",
    context,
    CacheLifetime(6L),
)

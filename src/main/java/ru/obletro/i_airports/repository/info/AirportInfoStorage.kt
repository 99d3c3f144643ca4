package ru.obletro.i_airports.repository.info

import android.content.Context
import java.util.concurrent.TimeUnit
import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.database.tables.cache.storage.ApiDataStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy
import ru.obletro.database.tables.cache.storage.CacheStorage

/**
 * Cached airport info is kept in shared preferences under this file and key, and expires according
 * to ExpirationPolicy of six.
 */
class AirportInfoStorage(
    context: Context
) : ApiDataStorage<AirportFullInfo> by CacheStorage(
    AirportFullInfo::class,
    "airport_info_prefs",
    "airport_info_key",
    context,
    ExpirationPolicy(6L, TimeUnit.HOURS),
)

package ru.obletro.i_airports.repository.main_list

import android.content.Context
import ru.obletro.database.tables.cache.storage.ApiDataStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy
import ru.obletro.database.tables.cache.storage.CacheStorage

/**
 * Both main lists share one preferences file and key, so one entry is stored at a time; retention
 * is ExpirationPolicy of seven.
 */
class AirportsMainListStorage(
    context: Context
) : ApiDataStorage<AirportsMainListStorageDTO> by CacheStorage(
    AirportsMainListStorageDTO::class,
    "airports_main_list_prefs",
    "airports_main_list_key",
    context,
    ExpirationPolicy(7L),
)

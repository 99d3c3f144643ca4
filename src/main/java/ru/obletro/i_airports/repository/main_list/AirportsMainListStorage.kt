package ru.obletro.i_airports.repository.main_list

import android.content.Context
import unnamed.ApiDataStorage
import unnamed.CacheRetention
import unnamed.PreferencesCacheStorage
import unnamed.storageTypeOf

/**
 * Both main lists share one preferences file and key, so one entry is stored at a time; retention
 * is CacheRetention of seven.
 */
class AirportsMainListStorage(
    context: Context
) : ApiDataStorage<AirportsMainListStorageDTO> by PreferencesCacheStorage(
    storageTypeOf(
        AirportsMainListStorageDTO::class.java,
        "airports_main_list_prefs",
        "name",
        "airports_main_list_key",
        "name"
    ),
    "airports_main_list_prefs",
    "airports_main_list_key",
    context,
    CacheRetention(7L),
)

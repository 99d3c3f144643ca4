package ru.obletro.i_flights.repository.widget

import android.content.Context
import kotlinx.coroutines.flow.Flow
import ru.obletro.database.tables.cache.storage.CacheStorage
import ru.obletro.database.tables.cache.storage.ExpirationPolicy

/**
 * CacheStorage fixed to FlightWidgetDTO, under the widget's prefs name and key.
 */
class FlightWidgetStorage(context: Context) {

    private val delegate: CacheStorage<FlightWidgetDTO> = CacheStorage(
        FlightWidgetDTO::class,
        "flight_widget_prefs",
        "flight_widget_key_v3",
        context,
        ExpirationPolicy(30L)
    )

    suspend fun set(key: String, value: FlightWidgetDTO) = delegate.set(key, value)

    suspend fun get(key: String): FlightWidgetDTO = delegate.get(key)

    fun getAsFlow(key: String): Flow<FlightWidgetDTO?> = delegate.getAsFlow(key)
}

package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import ru.obletro.domain.flights.WidgetTripInfo
import ru.obletro.i_flights.repository.widget.WidgetDefaultUpdateIntervalMinutes

/**
 * The flight widget's stored state: one DataStore of the widget's trip for each widget key, shared
 * across threads. Stores are never removed, so each lives for the life of the process.
 */
object WidgetStateDefinition : GlanceStateDefinition<WidgetTripInfo> {

    private val stores = ConcurrentHashMap<String, DataStore<WidgetTripInfo>>()

    // Hyphens in the key become underscores, so the keys "a-b" and "a_b" map to the same file.
    override fun getLocation(context: Context, fileKey: String): File =
        context.dataStoreFile("widget_state_" + fileKey.replace("-", "_"))

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<WidgetTripInfo> {
        stores[fileKey]?.let { return it }
        val store = DataStoreFactory.create(
            serializer = TripSerializer,
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
            produceFile = { getLocation(context, fileKey) },
        )
        // A lost race can still build a second store, which is then dropped, and every caller ends
        // up with the store that got into the map first.
        return stores.putIfAbsent(fileKey, store) ?: store
    }

    private object TripSerializer : Serializer<WidgetTripInfo> {
        private val json = Json { ignoreUnknownKeys = true }

        // No flight selected and the default refresh interval, as the repository's fallback.
        override val defaultValue: WidgetTripInfo =
            WidgetTripInfo(emptyList(), null, -1L, WidgetDefaultUpdateIntervalMinutes)

        override suspend fun readFrom(input: InputStream): WidgetTripInfo = try {
            json.decodeFromString(WidgetTripInfo.serializer(), input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            throw CorruptionException("Cannot read the widget state.", e)
        }

        override suspend fun writeTo(t: WidgetTripInfo, output: OutputStream) {
            output.write(json.encodeToString(WidgetTripInfo.serializer(), t).encodeToByteArray())
        }
    }
}

/*
 * Streams the byte contents of one Wear data item into a producer. It builds a wear URI from the
 * authority and registers a listener for DATA_CHANGED intents matching that URI, waiting until
 * registration completes. It then reads the current item once and sends its data, or null when
 * there is none. When the producer closes, it unregisters the listener.
 */
package unnamed

import android.content.IntentFilter
import android.net.Uri
import com.google.android.gms.common.api.internal.ListenerHolders
import com.google.android.gms.common.api.internal.RegistrationMethods
import com.google.android.gms.common.internal.Asserts
import com.google.android.gms.common.internal.Preconditions
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.tasks.await

class WearDataItemFlow(private val authority: String, private val client: WearableDataClient) {

    suspend fun ProducerScope<ByteArray?>.collectDataItem() {
        val dataClient = client
        // Forwards data change events into this producer
        val listener = DataChangeForwarder(this)
        val uri = Uri.Builder()
            .scheme("wear")
            .path("/data_layer_app_helper/surface_info")
            .authority(authority)
            .build()

        // 0 = literal path match
        val filterType = 0
        Asserts.checkNotNull(uri, "uri must not be null")
        // filterType is fixed at 0, so this check always passes.
        Preconditions.checkArgument(
            filterType == 1 || filterType == 0,
            "invalid filter type"
        )
        val intentFilter = IntentFilter("com.google.android.gms.wearable.DATA_CHANGED")
        uri.scheme?.let { scheme -> intentFilter.addDataScheme(scheme) }
        // The built URI has no port, so uri.port is -1 and the string "-1" is passed as the port.
        uri.authority?.let { authority -> intentFilter.addDataAuthority(authority, uri.port.toString()) }
        uri.path?.let { intentFilter.addDataPath(it, filterType) }

        val intentFilters = arrayOf(intentFilter)
        val registration = ListenerHolders.createListenerHolder(listener, dataClient.looper, "DataListener")
        // Registration is awaited before the initial read, so changes made after that read reach
        // the listener.
        dataClient.doRegisterEventListener(
            RegistrationMethods.builder()
                .withHolder(registration)
                .register(ListenerRegistration(listener, registration, intentFilters))
                .unregister(ListenerUnregistration(listener))
                .setMethodKey(24015)
                .build()
        ).await()

        val dataItem = client.getDataItem(uri).await()
        val response = dataItem?.data
        // trySend does not suspend. The initial value is offered once, and later values come
        // through the listener.
        trySend(response)

        // awaitClose suspends until the producer is closed or cancelled. To get the key it
        // unregisters with, it builds a new holder for the same listener, looper and tag.
        awaitClose {
            val method = client
            val notNull = ListenerHolders.createListenerHolder(listener, dataClient.looper, "DataListener").listenerKey
            Preconditions.checkNotNull(notNull, "Key must not be null")
            method.doUnregisterEventListener(notNull, 24005)
        }
    }
}

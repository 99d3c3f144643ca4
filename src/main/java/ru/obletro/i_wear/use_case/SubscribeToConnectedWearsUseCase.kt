package ru.obletro.i_wear.use_case

import android.content.Context
import android.net.Uri
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import unnamed.RequestResult

/**
 * The watches near this phone that have the app: the nodes that publish the watch capability of
 * horologist's data layer helper, first as the data layer has them, then on each change, for as
 * long as it is collected (the lowered listener of the files, unnamed/SuspendBlock3, reads and
 * listens to the same capability). Written from WearProcessLifecycleDelegate, which combines them
 * with the token and the profile. A failure of the data layer (no Wear API on the device) is
 * emitted as a Failure.
 */
class SubscribeToConnectedWearsUseCase(
    private val context: Context,
) {

    operator fun invoke(): Flow<RequestResult<List<Node>>> = callbackFlow {
        val client = Wearable.getCapabilityClient(context)
        val listener = CapabilityClient.OnCapabilityChangedListener { info ->
            trySend(RequestResult.Success(info.nodes.toList()))
        }
        try {
            val info = client.getCapability(WATCH_CAPABILITY, CapabilityClient.FILTER_REACHABLE).await()
            send(RequestResult.Success(info.nodes.toList()))
            client.addListener(listener, Uri.parse("wear://*/$WATCH_CAPABILITY"), CapabilityClient.FILTER_LITERAL).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            send(RequestResult.Failure(e))
        }
        awaitClose { client.removeListener(listener) }
    }

    private companion object {
        const val WATCH_CAPABILITY = "data_layer_app_helper_device_watch"
    }
}

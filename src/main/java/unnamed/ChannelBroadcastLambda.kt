/*
 * Sends each value received from this channel to every listed channel in list order, until this
 * channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

 suspend fun <T> Channel<T>.broadcast(channels: ArrayList<Channel<T>>) {
consumeEach { value ->
    channels.forEach { channel -> channel.send(value) }
}
}

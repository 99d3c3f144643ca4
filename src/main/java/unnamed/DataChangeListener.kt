/*
 * Forwards the data of the last event in each change buffer to a producer channel, dropping
 * earlier events.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class DataChangeListener(
    private val producerScope: ProducerScope<ByteArray>
) : tp2.a {

    override fun onDataChanged(dataEventBuffer: DataEventBuffer) {
        val dataItem: DataItem = (dataEventBuffer.get(dataEventBuffer.count - 1) as DataEvent).dataItem
        producerScope.trySend(dataItem.data)
    }
}

/*
 * Passes the request's bitmap through the holder's processor f and emits the result as one
 * ShareResultEvent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ShareImageFlow(
	private val source: ShareImageHolder,
	private val request: ShareRequest,
) {

	suspend fun collect(collector: FlowCollector<ShareEvent>) {
		val sharedText = source.processor.f(request.bitmap)
		collector.emit(ShareEvent.ShareResultEvent(sharedText))
	}
}
